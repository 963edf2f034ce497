/*
 * Two-step Rx callback for photo translation. doBackground emits one value; accept then builds an
 * OCR client, stores it in OcrHolder, reads the picture SelPicActivity decoded and starts an
 * OcrTask whose result goes to OcrTranslationCallback.
 */
package app.ast.activity;

import android.graphics.Bitmap;

import auth.OcrAuth;

import com.stark.imgocr.api.OcrTask;
import com.stark.imgocr.api.OcrApi;

import io.reactivex.rxjava3.core.ObservableEmitter;

import ocr.OcrHolder;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Runs OCR on the selected picture and passes the words to {@link OcrTranslationCallback}.
 */
public final class OcrRecognizeForTranslationCallback implements RxUtil.Callback<String> {

  /**
   * The callbacks built here read the activity through this field.
   */
  public final SelPicActivity activity;

  public OcrRecognizeForTranslationCallback(SelPicActivity activity) {
    this.activity = activity;
  }

  /**
   * Does nothing for a null s. Each call builds a new OcrApi and stores it in OcrHolder.ocrApi,
   * replacing any earlier one.
   */
  @Override
  public void accept(String s) {
    if (s != null) {
      // OcrAuth.of rejects an empty app code through AssertUtil, so the code passed here has to
      // stay non-empty.
      OcrAuth auth = OcrAuth.of("APPCODE");
      OcrHolder.ocrApi = new OcrApi(auth);
      // Runs after the assignment above, so it checks the client just built.
      AssertUtil.assertForNull(OcrHolder.ocrApi, "You have to call ImgOcrEntry.init method first.");
      OcrApi ocrApi = OcrHolder.ocrApi;
      // The bitmap is the one onItemClick decoded and kept before it started this callback.
      Bitmap bitmap = SelPicActivity.getBitmap(activity);
      // The callback keeps this object as its parent, so activity must be non-null by now.
      OcrTranslationCallback callback = new OcrTranslationCallback(this);
      RxUtil.create(activity, new OcrTask(ocrApi, bitmap, activity, callback));
    }
  }

  /**
   * Emits exactly one value; it is never completed or errored here.
   */
  @Override
  public void doBackground(ObservableEmitter<String> observableEmitter) {
    // The emitted value only needs to be non-null for accept to go on to OCR.
    observableEmitter.onNext("");
  }
}
