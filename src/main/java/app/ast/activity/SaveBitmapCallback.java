/*
 * Saves the beautified bitmap as a JPEG under the DCIM folder and reports the outcome.
 * doBackground writes the image, and accept dismisses the dialog and shows one of two toasts,
 * depending on whether a file came back. Before Android 10 (Q) it writes straight to a file and
 * asks the media scanner to index it. From Q on it inserts a MediaStore row and streams the image
 * into it.
 */
package app.ast.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;

import com.blankj.utilcode.util.PermissionUtils;

import util.NumberFormatUtil;

public final class SaveBitmapCallback implements RxUtil.Callback {
    public final ImageBeautificationActivity activity;

    public SaveBitmapCallback(ImageBeautificationActivity imageBeautificationActivity) {
        this.activity = imageBeautificationActivity;
    }

    @Override
    public final void accept(Object obj) {
        // An empty Optional, which any failed path produces, becomes null here and picks the
        // failure toast.
        File file = (File) ((java.util.Optional) obj).orElse(null);
        activity.dismissDialog();
        ToastUtils.showShort(file == null ? "\u4fdd\u5b58\u5931\u8d25" : "\u5df2\u4fdd\u5b58");
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Read from the activity at save time, so the latest effect result is the one saved.
        Bitmap bitmap = ImageBeautificationActivity.getSpecialEffectBmp(activity);
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        // Always empty, so the folder name falls back to the app's package name, giving
        // DCIM/<package name>.
        String subDirName = "";
        if (TextUtils.isEmpty(subDirName)) {
            subDirName = com.blankj.utilcode.util.Utils.getApp().getPackageName();
        }
        // JPEG maps to the extension JPG; any other format would use its enum name, such as PNG.
        String format = compressFormat.equals(Bitmap.CompressFormat.JPEG) ? "JPG" : compressFormat.name();
        // The millisecond clock plus a fixed suffix: for a reading of 123456 ms the name is
        // 123456_100.JPG, so saves a millisecond apart or more get distinct names.
        String fileName = System.currentTimeMillis() + "_" + "100." + format;
        Object result = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Without write permission on these versions, the save is skipped and result stays
            // null, which leads to the failure toast.
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), NumberFormatUtil.concat(subDirName, "/", fileName));
                boolean saved = false;
                // Null, zero-sized and recycled bitmaps are rejected before any file is created.
                if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                    if (bitmap.isRecycled()) {
                        Log.e("ImageUtils", "bitmap is recycled.");
                    } else if (!com.blankj.utilcode.util.FileUtils.createFileByDeleteOldFile(file)) {
                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                    } else {
                        BufferedOutputStream bufferedOutputStream = null;
                        try {
                            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                            // Quality 100 is the highest JPEG setting; saved is true only when
                            // compress reports success.
                            saved = bitmap.compress(compressFormat, 100, bufferedOutputStream);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The stream is closed in finally, so a failed compress still releases
                            // the file handle.
                            if (bufferedOutputStream != null) {
                                try {
                                    bufferedOutputStream.close();
                                } catch (IOException closeException) {
                                    closeException.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    Log.e("ImageUtils", "bitmap is empty.");
                }
                // Only a successful compress sets result; otherwise the Optional below stays
                // empty.
                if (saved) {
                    // Let the media scanner pick up the new file
                    if (file.exists()) {
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                        com.blankj.utilcode.util.Utils.getApp().sendBroadcast(intent);
                    }
                    result = file;
                }
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            // A concrete type: the media store refuses "image/*" since Android 11 (the insert throws).
            contentValues.put("mime_type", "image/jpeg");
            // The external images collection is used when storage is mounted, and the internal one
            // otherwise.
            Uri contentUri = Environment.getExternalStorageState().equals("mounted") ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            // This puts the image under DCIM/<package name>, the same folder the older branch
            // uses.
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/" + subDirName);
            // The row stays pending while the bytes are written. It is cleared only after compress
            // succeeds.
            contentValues.put("is_pending", 1);
            Uri insert = com.blankj.utilcode.util.Utils.getApp().getContentResolver().insert(contentUri, contentValues);
            // A null insert skips writing and leaves result null.
            if (insert != null) {
                OutputStream outputStream = null;
                try {
                    outputStream = com.blankj.utilcode.util.Utils.getApp().getContentResolver().openOutputStream(insert);
                    // A false return from compress is turned into an exception, so the catch below
                    // removes the pending row.
                    if (!bitmap.compress(compressFormat, 100, outputStream)) throw new IOException("bitmap is empty.");
                    contentValues.clear();
                    contentValues.put("is_pending", 0);
                    com.blankj.utilcode.util.Utils.getApp().getContentResolver().update(insert, contentValues, null, null);
                    // The content URI is converted to a File for the toast check; if the
                    // conversion yields null, accept shows the failure toast.
                    result = com.blankj.utilcode.util.UriUtils.uri2File(insert);
                } catch (Exception e) {
                    // Any failure after the insert deletes the row, so no half-written entry is
                    // left in the gallery.
                    com.blankj.utilcode.util.Utils.getApp().getContentResolver().delete(insert, null, null);
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException closeException) {
                            closeException.printStackTrace();
                        }
                    }
                }
            }
        }
        // Wrapped, because RxJava 3 refuses a null item and the failure toast would never come.
        observableEmitter.onNext(java.util.Optional.ofNullable(result));
    }
}
