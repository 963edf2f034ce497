// Stand-in for the maker's OCR crop screen (unpublished): shows the picture it was started with.
package com.stark.imgocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

public class ImgOcrCropActivity extends Activity {
    private static Bitmap sBitmap;

    public static void start(Activity activity, Bitmap bitmap) {
        sBitmap = bitmap;
        activity.startActivity(new Intent(activity, ImgOcrCropActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(sBitmap);
        setContentView(iv);
    }
}
