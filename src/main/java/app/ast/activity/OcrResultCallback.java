/*
 * Receives OCR output for PhotoTranslationActivity. A null list means failure: the message is
 * shown and the camera restored. Otherwise the recognised words are joined one per line and
 * passed, with the photo, through static fields to TranslationResultsActivity.
 */
package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgocr.api.bean.OcrRetBean;

import java.util.List;

public final class OcrResultCallback implements com.stark.imgocr.api.OcrCallback {
    public final OcrInitCallback outer;

    public OcrResultCallback(OcrInitCallback ocrInitCallback) {
        this.outer = ocrInitCallback;
    }

    @Override
    public final void onResult(String str, List list) {
        PhotoTranslationActivity photoTranslationActivity = this.outer.activity;
        // The result can arrive after the activity is gone, and then its views are left alone.
        if (photoTranslationActivity.isDestroyed()) {
            return;
        }
        if (list == null) {
            photoTranslationActivity.dismissDialog();
            ToastUtils.showShort(str);
            // The camera comes back, as after a result, so that another picture can be taken.
            photoTranslationActivity.mDataBinding.cameraView.setVisibility(View.VISIBLE);
            photoTranslationActivity.mDataBinding.ivPhoto.setVisibility(View.GONE);
            return;
        }
        StringBuilder sb = new StringBuilder();
        // A newline goes only between items: for words A, B and C the text is A, newline, B,
        // newline, C. An empty list gives an empty string, which is still passed on.
        for (int i = 0; i < list.size(); i++) {
            sb.append(((OcrRetBean.Word) list.get(i)).getWords());
            if (i != list.size() - 1) {
                sb.append("\n");
            }
        }
        photoTranslationActivity.dismissDialog();
        // Set before startActivity so both values are in place when the next screen starts.
        TranslationResultsActivity.sResult = sb.toString();
        TranslationResultsActivity.sBitmap = PhotoTranslationActivity.mRetBitmap;
        photoTranslationActivity.startActivity(TranslationResultsActivity.class);
        photoTranslationActivity.mDataBinding.cameraView.setVisibility(View.VISIBLE);
        photoTranslationActivity.mDataBinding.ivPhoto.setVisibility(View.GONE);
    }
}
