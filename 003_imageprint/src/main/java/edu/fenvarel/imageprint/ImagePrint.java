/*
 * Exposes the Android support library's print helper as an App Inventor non-visible extension, so
 * blocks can check print support, read and set the color, orientation and scale settings, and
 * print an image loaded from a path. The constructor creates one PrintHelper, and the property
 * setters change that same instance, so set them before calling PrintImage for a job to use them.
 * When the helper reports the job finished, the callback raises the OnPrintFinish event.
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

@DesignerComponent(version = 1,
        description = "Image print extension created by SampleDeveloper.",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "http://cdn.example/uploads/idea.png")
@SimpleObject(external = true)
@UsesLibraries(libraries = "support-v4.jar")

public class ImagePrint extends AndroidNonvisibleComponent implements Component {

    /**
     * Kept so PrintImage can reach the form when loading the image.
     */
    private ComponentContainer container;
    /**
     * Single helper shared by every method, so settings carry over from one print job to the next.
     */
    private PrintHelper printHelper;


    public ImagePrint(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        printHelper = new PrintHelper(container.$context());
    }

    @SimpleFunction
    public void PrintImage(String jobName, String path) {
        Bitmap bitmap = null;
        try {
            // MediaUtil resolves the path against the form and returns a drawable whose bitmap is
            // printed.
            bitmap = MediaUtil.getBitmapDrawable(container.$form(), path).getBitmap();
        } catch (IOException e) {
            e.printStackTrace();
            // On a load failure the form raises its error event with the path, and the early
            // return means no print job starts.
            form.dispatchErrorOccurredEvent(this, "PrintImage", ErrorMessages.ERROR_CANNOT_LOAD_IMAGE,
                    path);
            return;
        }
        // The anonymous callback turns the helper's finish notice into the block-level event.
        printHelper.printBitmap(jobName, bitmap, new PrintHelper.OnPrintFinishCallback() {
            @Override
            public void onFinish() {
                OnPrintFinish();
            }
        });
    }

    @SimpleFunction
    public boolean SystemSupportsPrint() {

        // Static check that does not depend on this instance's settings.
        return PrintHelper.systemSupportsPrint();

    }

    @SimpleEvent
    public void OnPrintFinish() {
        // The event name string must match the method name for the block handler to fire.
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
        // Values go to the helper unchecked; the designer default is applied when the component is
        // created.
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
