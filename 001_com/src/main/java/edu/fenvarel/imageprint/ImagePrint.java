/*
 * Wraps an Android support-library PrintHelper as an App Inventor non-visible extension that
 * prints an image file. The constructor creates one helper and keeps it for the component's life.
 * The color, orientation and scale setters write straight into that helper, so values set before
 * PrintImage apply to the job it starts. PrintImage loads the image through MediaUtil, reports a
 * load failure as an error event, and otherwise hands the bitmap to the helper, whose finish
 * callback raises OnPrintFinish.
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
    description = "Image print extension created by ExampleDeveloper.",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "http://icons.example/idea.png")
@SimpleObject(external = true)
@UsesLibraries(libraries="support-v4.jar")
public class ImagePrint extends AndroidNonvisibleComponent implements Component {

    /**
     * Kept so PrintImage can reach the form when resolving the image path.
     */
    private ComponentContainer container;
    private PrintHelper printHelper;

    public ImagePrint(ComponentContainer container) {

        super(container.$form());
        this.container = container;
        // Created once with the app's context, so property values persist across print jobs.
        printHelper = new PrintHelper(container.$context());
    }

    @SimpleFunction()
    public void PrintImage(String jobName, String imagePath) {

        // Starts as null so the finally block can tell whether loading succeeded.
        Bitmap imageBitmap = null;
        try {
            imageBitmap = MediaUtil.getBitmapDrawable(container.$form(), imagePath).getBitmap();
        }
        catch (IOException e) {
            // A load failure is logged and reported to the app as the screen's ErrorOccurred event.
            e.printStackTrace();
            form.dispatchErrorOccurredEvent(this, "PrintImage", ErrorMessages.ERROR_CANNOT_LOAD_IMAGE,
                    imagePath);
            // The finally block still runs after this return, but imageBitmap is still null there,
            // so no job is started.
            return;
        }
        finally {
            // Only print when the image could actually be loaded
            if (imageBitmap != null) {
                // The anonymous callback forwards the helper's finish notification to the
                // OnPrintFinish block event.
                printHelper.printBitmap(jobName, imageBitmap, new PrintHelper.OnPrintFinishCallback() {
                    @Override
                    public void onFinish() {
                        OnPrintFinish();
                    }
                });
            }
        }
    }

    @SimpleFunction()
    public boolean SystemSupportsPrint() {

        // A static check that needs no helper instance, so blocks can call it before offering
        // printing.
        return PrintHelper.systemSupportsPrint();
    }

    @SimpleEvent
    public void OnPrintFinish() {

        // The event is dispatched by name, so this string must match the method name.
        EventDispatcher.dispatchEvent(this, "OnPrintFinish");
    }

    @SimpleProperty()
    public int ColorMode() {

        return printHelper.getColorMode();
    }

    @SimpleProperty()
    public int Orientation() {

        return printHelper.getOrientation();
    }

    @SimpleProperty()
    public int ScaleMode() {

        return printHelper.getScaleMode();
    }

    /**
     * Designer defaults and block values go to the helper unchanged, with no range check here.
     */
    @DesignerProperty(defaultValue = "2", editorType = "integer")
    @SimpleProperty()
    public void ColorMode(int colorMode) {

        printHelper.setColorMode(colorMode);
    }

    @DesignerProperty(defaultValue = "1", editorType = "integer")
    @SimpleProperty()
    public void Orientation(int orientation) {

        printHelper.setOrientation(orientation);
    }

    @DesignerProperty(defaultValue = "2", editorType = "integer")
    @SimpleProperty()
    public void ScaleMode(int scaleMode) {

        printHelper.setScaleMode(scaleMode);
    }
}
