// Stand-in for the maker's OCR take-picture screen (unpublished): a plain screen; it has no camera to start.
package com.stark.imgocr;

import android.app.Activity;

public class ImgOcrTakePicActivity extends Activity {
    /** Called once the camera permission is granted; the stand-in has no camera preview to open. */
    public void handleAfterGrantedPermission() {
    }
}
