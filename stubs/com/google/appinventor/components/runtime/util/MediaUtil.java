// Stand-in for App Inventor's MediaUtil (App Inventor, the host program, is served by no registry): loads media files.
package com.google.appinventor.components.runtime.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.appinventor.components.runtime.Form;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MediaUtil {
    private MediaUtil() {
    }

    /** Reads the image file at path; a path that can't be opened or decoded throws IOException. */
    public static BitmapDrawable getBitmapDrawable(Form form, String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode image " + path);
            }
            return new BitmapDrawable(form.getResources(), bitmap);
        }
    }
}
