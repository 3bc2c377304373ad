// Stand-in for App Inventor's ErrorMessages (App Inventor, the host program, is served by no registry): the numbers
// of the errors that components report.
package com.google.appinventor.components.runtime.util;

public final class ErrorMessages {
    public static final int ERROR_CANNOT_LOAD_IMAGE = 1;

    private ErrorMessages() {
    }
}
