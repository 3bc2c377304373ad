// The start: does App Inventor's part, which no registry serves, for each part's ImagePrint. Run it with
// mvn -q test -Dtest=Example -Dimages=wide.png,tall.png [-DcolorMode=1 -Dorientation=2 -DscaleMode=1]
package edu.fenvarel.imageprint;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Example {
    /** An app's screen: creates the extension, sets its designer properties and calls its blocks. */
    public static class Screen extends Form {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ImagePrint imagePrint = new ImagePrint(this);
            imagePrint.ColorMode(Integer.getInteger("colorMode", 2));
            imagePrint.Orientation(Integer.getInteger("orientation", 1));
            imagePrint.ScaleMode(Integer.getInteger("scaleMode", 2));
            System.out.println("SystemSupportsPrint: " + imagePrint.SystemSupportsPrint() + ", ColorMode: "
                    + imagePrint.ColorMode() + ", Orientation: " + imagePrint.Orientation() + ", ScaleMode: "
                    + imagePrint.ScaleMode());
            for (String path : System.getProperty("images", "").split(",")) {
                imagePrint.PrintImage(path, path);
            }
        }

        @Override
        public void dispatchEvent(Component component, String eventName, Object... args) {
            System.out.println("Event: " + eventName);
        }
    }

    @Test
    public void run() {
        Robolectric.buildActivity(Screen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
