// Stand-in for App Inventor's @UsesLibraries annotation (App Inventor, the host program, is served by no registry).
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
    String libraries();
}
