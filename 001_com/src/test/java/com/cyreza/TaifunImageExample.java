// The start: does App Inventor's part, which no registry serves, for TaifunImage. Run it with
// mvn -q test -pl 001_com -Dtest=TaifunImageExample -Dlabel="Saved" -Doffset=48
package com.cyreza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaifunImageExample {
    /** An app's screen: creates the extension and calls its block. */
    public static class Screen extends Form {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            new TaifunImage(this).ShowLabel(System.getProperty("label", "Hello"), Integer.getInteger("offset", 0));
        }
    }

    @Test
    public void run() {
        Robolectric.buildActivity(Screen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        System.out.println("Toast \"" + ShadowToast.getTextOfLatestToast() + "\" at the top, y offset "
                + toast.getYOffset());
    }
}
