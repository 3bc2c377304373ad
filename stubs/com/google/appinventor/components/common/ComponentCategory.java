// Stand-in for App Inventor's palette categories (App Inventor, the host program, is served by no registry).
package com.google.appinventor.components.common;

public enum ComponentCategory {
    EXTENSION
}
