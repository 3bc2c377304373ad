// Stand-in for App Inventor's EventDispatcher (App Inventor, the host program, is served by no registry).
package com.google.appinventor.components.runtime;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Hands the event to the screen that holds the component. */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        component.$form().dispatchEvent(component, eventName, args);
    }
}
