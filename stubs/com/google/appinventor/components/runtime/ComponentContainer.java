// Stand-in for App Inventor's ComponentContainer (App Inventor, the host program, is served by no registry).
package com.google.appinventor.components.runtime;

import android.content.Context;

public interface ComponentContainer {
    Form $form();

    Context $context();
}
