/*
 * Loads an image from a Uri into an ImageView through Glide, and returns before the image arrives.
 */
package image;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture into an ImageView through Glide. */
public final class ImageLoaderUtil {
    public static void load(Context context, Uri uri, ImageView imageView) {
        // Glide binds the request to the given context's lifecycle and replaces any earlier
        // request on the same view.
        Glide.with(context).load(uri).into(imageView);
    }
}
