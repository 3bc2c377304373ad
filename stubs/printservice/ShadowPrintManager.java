// Stand-in for the device's print service, its spooler and printer (a device, not rebuilt): a Robolectric shadow of
// PrintManager, registered with shadows= in each part's robolectric.properties. It runs a job as the spooler does,
// start, layout and finish, and prints a line naming the job instead of paper. It calls no onWrite: Robolectric's
// PdfDocument has no renderer ("document is closed"), so no page is drawn.
package printservice;

import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PrintManager.class)
public class ShadowPrintManager {
    @Implementation
    protected PrintJob print(String jobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        // The spooler completes the app's attributes with the printer's resolution and margins.
        PrintAttributes job = new PrintAttributes.Builder()
                .setMediaSize(attributes.getMediaSize())
                .setColorMode(attributes.getColorMode())
                .setResolution(new PrintAttributes.Resolution("default", "300 dpi", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        adapter.onStart();
        adapter.onLayout(null, job, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {}, null);
        System.out.println("Printed job \"" + jobName + "\" on " + job.getMediaSize().getId() + " in "
                + (job.getColorMode() == PrintAttributes.COLOR_MODE_MONOCHROME ? "monochrome" : "color"));
        adapter.onFinish();
        return null;
    }
}
