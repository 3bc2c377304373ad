// Stand-in for App Inventor's Component interface (App Inventor, the host program, is served by no registry).
package com.google.appinventor.components.runtime;

public interface Component {
    /** The screen whose event handlers receive this component's events. */
    Form $form();
}
