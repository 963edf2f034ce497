/*
 * Camera listener that turns each taken picture into a Bitmap and forwards it with a type chosen
 * from kind.
 */
package camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import app.ast.activity.ActivityBitmapCallback;

/**
 * Camera listener of a camera screen: kind 3 is HomeIdentifyActivity, kind 4 PhotoTranslationActivity.
 * A taken picture is decoded and handed to ActivityBitmapCallback, which reads the screen from host.
 */
public class CameraPictureListener extends CameraListener {
    /**
     * Kept as a plain Object; ActivityBitmapCallback reads it back through this listener.
     */
    public final Object host;
    /**
     * Only the value 4 changes the type passed on; every other kind is sent as identify.
     */
    public final int kind;

    public CameraPictureListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        // ActivityBitmapCallback takes type 0 for photo translation and any other type for identify.
        result.toBitmap(new ActivityBitmapCallback(this, kind == 4 ? 0 : 1));
    }
}
