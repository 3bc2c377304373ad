// Stand-in for App Inventor's @DesignerComponent annotation (App Inventor, the host program, is served by no registry).
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

public @interface DesignerComponent {
    int version();

    String description();

    ComponentCategory category();

    boolean nonVisible();

    String iconName();
}
