// Stand-in for App Inventor's @DesignerProperty annotation (App Inventor, the host program, is served by no registry).
package com.google.appinventor.components.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DesignerProperty {
    String defaultValue();

    String editorType();
}
