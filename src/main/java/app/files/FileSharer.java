/*
 * Builds an ACTION_SEND chooser for one image file and grants the receiving app read access to it.
 */
package app.files;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Sends a file out through the share sheet as a content Uri of the app's FileProvider. */
public final class FileSharer {

    public static void share(Context context, File file) {
        // The authority is the package name plus ".fileProvider". It must match the provider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type comes only from the file name: ".png" gives image/png, and any other name
        // gives image/jpeg.
        intent.setType(file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
