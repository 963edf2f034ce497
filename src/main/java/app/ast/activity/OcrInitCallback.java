/*
 * Starts text recognition on the photo held in PhotoTranslationActivity.mRetBitmap. doBackground
 * only emits an empty string, so the real work happens in accept. There it builds the OCR API,
 * stores it in OcrHolder.ocrApi, and hands an OcrTask to RxUtil together with an OcrResultCallback
 * that reports back to the activity.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

import auth.OcrAuth;
import ocr.OcrHolder;

public final class OcrInitCallback implements RxUtil.Callback {
    public final PhotoTranslationActivity activity;

    public OcrInitCallback(PhotoTranslationActivity photoTranslationActivity) {
        this.activity = photoTranslationActivity;
    }

    @Override
    public final void accept(Object obj) {
        String str = (String) obj;
        // The empty string emitted by doBackground passes this check, so every run goes on to
        // start OCR.
        if (str != null) {
            OcrAuth auth = OcrAuth.of("APPCODE");
            // OcrHolder.ocrApi is assigned inside the call, so the assertion checks the freshly
            // built object.
            AssertUtil.assertForNull(OcrHolder.ocrApi = new com.stark.imgocr.api.OcrApi(auth), "You have to call ImgOcrEntry.init method first.");
            com.stark.imgocr.api.OcrApi ocrApi = OcrHolder.ocrApi;
            // Read at this moment, so the bitmap set by the snapshot or crop step is the one
            // recognised.
            Bitmap bitmap = PhotoTranslationActivity.mRetBitmap;
            OcrResultCallback ocrResultCallback = new OcrResultCallback(this);
            PhotoTranslationActivity photoTranslationActivity = this.activity;
            RxUtil.create(photoTranslationActivity, new com.stark.imgocr.api.OcrTask(ocrApi, bitmap, photoTranslationActivity, ocrResultCallback));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext("");
    }
}
