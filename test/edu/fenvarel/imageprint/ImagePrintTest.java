/*
 * Tests ImagePrint through a Screen that records the name of each event dispatched to it, in
 * order. setUp gives each test a fresh screen and component. Print calls are followed by idling
 * the main looper, so posted work runs before the recorded events are compared.
 */
package edu.fenvarel.imageprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagePrintTest {
    /** A screen as App Inventor builds one, recording the events that reach it. */
    public static class Screen extends Form {
        /**
         * Only event names are kept and arguments are dropped, so tests check the order and count
         * of events.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void dispatchEvent(Component component, String eventName, Object... args) {
            events.add(eventName);
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Screen screen;
    private ImagePrint imagePrint;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(Screen.class).setup().get();
        imagePrint = new ImagePrint(screen);
    }

    @Test
    public void printImageRaisesOnPrintFinishOnce() throws Exception {
        File image = folder.newFile("wide.png");
        // Writes a real 4x2 RGB PNG so the file can be opened and decoded.
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", image);
        imagePrint.PrintImage("wide", image.getPath());
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one OnPrintFinish and no ErrorOccurred must reach the screen.
        assertEquals(Arrays.asList("OnPrintFinish"), screen.events);
    }

    @Test
    public void printImageOfUnreadablePathRaisesErrorOccurredOnly() {
        // An empty path and a path to a file never created must each give one ErrorOccurred and no
        // OnPrintFinish.
        imagePrint.PrintImage("empty", "");
        imagePrint.PrintImage("missing", new File(folder.getRoot(), "missing.png").getPath());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ErrorOccurred", "ErrorOccurred"), screen.events);
    }

    @Test
    public void systemSupportsPrint() {
        assertTrue(imagePrint.SystemSupportsPrint());
    }

    @Test
    public void propertiesStartAtDesignerDefaultsAndReadBackSetValues() throws Exception {
        // Paired by index with names, so ColorMode is set to 1, Orientation to 2 and ScaleMode to
        // 1.
        int[] setValues = {1, 2, 1};
        String[] names = {"ColorMode", "Orientation", "ScaleMode"};
        for (int i = 0; i < names.length; i++) {
            // The setter and getter share one name and are told apart by the int parameter.
            Method setter = ImagePrint.class.getMethod(names[i], int.class);
            Method getter = ImagePrint.class.getMethod(names[i]);
            // The designer default is a string, so Integer.valueOf parses it before it is compared
            // with the getter's boxed int.
            String designerDefault = setter.getAnnotation(DesignerProperty.class).defaultValue();
            assertEquals(names[i], Integer.valueOf(designerDefault), getter.invoke(imagePrint));
            setter.invoke(imagePrint, setValues[i]);
            assertEquals(names[i], setValues[i], getter.invoke(imagePrint));
        }
    }
}
