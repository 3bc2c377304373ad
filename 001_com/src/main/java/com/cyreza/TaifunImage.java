/*
 * Shows text in a short Toast near the top of the screen, but only after the calling block
 * returns. ShowLabel posts a ShowLabelTask to a Handler on the main Looper. When that looper runs
 * the task, it calls showLabel, which builds and shows the toast with the component's form as
 * context.
 */
package com.cyreza;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = 1,
    description = "Shows a label at the top of the screen.",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "images/extension.png")
@SimpleObject(external = true)
public class TaifunImage extends AndroidNonvisibleComponent implements Component {

    /**
     * Bound to the main looper, so every posted task runs on the UI thread, in the order it was
     * posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TaifunImage(ComponentContainer container) {

        super(container.$form());
    }

    /**
     * Shows the label after this block returns, offset pixels below the top of the screen.
     */
    @SimpleFunction()
    public void ShowLabel(String label, int offset) {

        // Posting instead of calling showLabel directly means no toast exists until the looper
        // next runs tasks.
        handler.post(new ShowLabelTask(this, label, offset));
    }

    void showLabel(String label, int offset) {

        Toast toast = Toast.makeText(form, label, Toast.LENGTH_SHORT);
        // Gravity.TOP with x offset 0 and y offset 48 puts the toast 48 pixels below the top edge.
        toast.setGravity(Gravity.TOP, 0, offset);
        toast.show();
    }
}
