// Stand-in for an obfuscated blankj utilcode helper (app, clipboard, sizes, images, uris, prefs): hands on to utilcode.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import java.io.File;

public final class i_2 {
    public static Application p() {
        return Utils.getApp();
    }

    public static void j(String text) {
        ClipboardUtils.copyText(text);
    }

    public static int k(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static boolean N(Bitmap bmp) {
        return bmp == null || bmp.getWidth() == 0 || bmp.getHeight() == 0;
    }

    public static File X(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    public static File Y(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    public static Bitmap y(File file) {
        return ImageUtils.getBitmap(file);
    }

    public static Bitmap b0(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static void R(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    public static String G(String key) {
        return SPUtils.getInstance().getString(key);
    }
}
