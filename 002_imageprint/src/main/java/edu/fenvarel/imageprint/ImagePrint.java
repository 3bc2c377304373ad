/*
 * Prints an image through the Android support library's PrintHelper as an App Inventor non-visible
 * extension. The constructor builds one PrintHelper, and the ColorMode, Orientation and ScaleMode
 * properties read and write its settings, which then apply to every later job. PrintImage loads a
 * bitmap from a media path and hands it to that helper, whose finish callback raises the
 * OnPrintFinish block event.
 */
package edu.fenvarel.imageprint;

import android.graphics.Bitmap;
import android.support.v4.print.PrintHelper;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.ErrorMessages;
import com.google.appinventor.components.runtime.util.MediaUtil;

import java.io.IOException;

@DesignerComponent(
    version = 1,
    description = "Image print extension created by SampleAuthor.",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "http://cdn.example/uploads/idea.png")
@SimpleObject(external = true)
@UsesLibraries(libraries = "support-v4.jar")
public class ImagePrint extends AndroidNonvisibleComponent implements Component {
    /**
     * Kept so PrintImage can reach the form when loading media.
     */
    private ComponentContainer container;
    /**
     * Shared by every print job, so mode settings persist between calls.
     */
    private PrintHelper printHelper;

    public ImagePrint(ComponentContainer ctn) {
        super(ctn.$form());
        container = ctn;
        printHelper = new PrintHelper(ctn.$context());
    }

    @SimpleFunction
    public void PrintImage(String jobName, String imagePath) {
        Bitmap bitmap = null;
        try {
            // MediaUtil loads the path as a drawable for this form, and the bitmap is taken from
            // it.
            bitmap = MediaUtil.getBitmapDrawable(container.$form(), imagePath).getBitmap();
        } catch (IOException e) {
            e.printStackTrace();
            // Reports the load failure to the app's error handler, with the path as the message
            // argument.
            form.dispatchErrorOccurredEvent(this, "PrintImage", ErrorMessages.ERROR_CANNOT_LOAD_IMAGE,
                    imagePath);
            return;
        } finally {
            // The callback runs when PrintHelper reports the job finished and turns that into the
            // OnPrintFinish block event.
            printHelper.printBitmap(jobName, bitmap, new PrintHelper.OnPrintFinishCallback() {
                @Override
                public void onFinish() {
                    OnPrintFinish();
                }
            });
        }
    }

    @SimpleFunction
    public boolean SystemSupportsPrint() {
        return PrintHelper.systemSupportsPrint();
    }

    @SimpleEvent
    public void OnPrintFinish() {
        // The event name string must match this method's name for the block handler to fire.
        EventDispatcher.dispatchEvent(this, "OnPrintFinish");
    }

    @SimpleProperty
    public int ColorMode() {
        return printHelper.getColorMode();
    }

    @SimpleProperty
    public int Orientation() {
        return printHelper.getOrientation();
    }

    @SimpleProperty
    public int ScaleMode() {
        return printHelper.getScaleMode();
    }

    @SimpleProperty
    @DesignerProperty(defaultValue = "2", editorType = "integer")
    public void ColorMode(int colorMode) {
        printHelper.setColorMode(colorMode);
    }

    @SimpleProperty
    @DesignerProperty(defaultValue = "1", editorType = "integer")
    public void Orientation(int orientation) {
        printHelper.setOrientation(orientation);
    }

    @SimpleProperty
    @DesignerProperty(defaultValue = "2", editorType = "integer")
    public void ScaleMode(int scaleMode) {
        printHelper.setScaleMode(scaleMode);
    }
}
