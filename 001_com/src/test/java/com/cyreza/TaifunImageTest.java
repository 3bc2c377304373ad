/*
 * Checks that ShowLabel defers its toast. Right after the call no toast exists; once the main
 * looper is idled, the latest toast has the given text, top gravity and y offset.
 */
package com.cyreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaifunImageTest {
    @Test
    public void showLabelShowsToastAtTopAfterBlockReturns() {
        Form screen = Robolectric.buildActivity(Form.class).setup().get();
        new TaifunImage(screen).ShowLabel("Saved", 48);
        // Null here shows the call only posted the task and showed nothing yet.
        assertNull(ShadowToast.getLatestToast());

        // Runs the posted ShowLabelTask, which creates and shows the toast.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.TOP, toast.getGravity());
        assertEquals(48, toast.getYOffset());
    }
}
