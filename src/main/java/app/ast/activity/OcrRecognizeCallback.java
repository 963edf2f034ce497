/*
 * Runs an RxUtil job for SelPicActivity. Its background step emits a string. Its result step,
 * given a non-null value, builds a new OCR session, stores it in OcrHolder.ocrApi and starts an
 * OcrTask on the activity's bitmap. Results go to an OcrConversionCallback that wraps this
 * callback.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import auth.OcrAuth;

import io.reactivex.rxjava3.core.ObservableEmitter;

import ocr.OcrHolder;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

public final class OcrRecognizeCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public OcrRecognizeCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object s) {
        String appId = "APPCODE";
        if (s != null) {
            // 启动OCR
            com.stark.imgocr.api.OcrApi ocrSession;
            OcrHolder.ocrApi = ocrSession = new com.stark.imgocr.api.OcrApi(OcrAuth.of(appId));
            AssertUtil.assertForNull(OcrHolder.ocrApi, "You have to call ImgOcrEntry.init method first.");
            SelPicActivity selPicActivity = this.activity;
            Bitmap bitmap = SelPicActivity.getBitmap(selPicActivity);
            // The session object stored in OcrHolder is the same one handed to the task, so later
            // readers of OcrHolder see this session.
            RxUtil.create(selPicActivity, new com.stark.imgocr.api.OcrTask(ocrSession, bitmap, selPicActivity,
                    new OcrConversionCallback(this)));
        }
    }

    @Override
    public void doBackground(ObservableEmitter e) {
        String imgUrl = "";
        e.onNext(imgUrl);
    }
}
