// Stand-in for App Inventor's Form (App Inventor, the host program, is served by no registry): the screen that an
// app extends, an Activity that is its own container.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

public class Form extends Activity implements ComponentContainer {
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Context $context() {
        return this;
    }

    /** An app's screen overrides this to run its handler of the event; a screen without handlers ignores it. */
    public void dispatchEvent(Component component, String eventName, Object... args) {
    }

    /** Reports a component's failed function to the screen as its ErrorOccurred event. */
    public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber,
            Object... messageArgs) {
        dispatchEvent(component, "ErrorOccurred", functionName, errorNumber, messageArgs);
    }
}
