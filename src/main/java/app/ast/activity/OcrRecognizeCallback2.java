package app.ast.activity;

import android.graphics.Bitmap;

import auth.OcrAuth;

import com.stark.imgocr.api.f_2;
import com.stark.imgocr.api.g_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import ocr.OcrHolder;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Runs OCR on the selected picture and passes the words to {@link OcrTranslationCallback}.
 */
public final class OcrRecognizeCallback2 implements RxUtil.Callback<String> {

  /**
   * The callbacks built here read the activity through this field.
   */
  public final SelPicActivity activity;

  public OcrRecognizeCallback2(SelPicActivity activity) {
    this.activity = activity;
  }

  /**
   * Does nothing for a null s. Each call builds a new g_2 and stores it in OcrHolder.ocrApi,
   * replacing any earlier one.
   */
  @Override
  public void accept(String s) {
    if (s != null) {
      OcrAuth auth = OcrAuth.of("APPCODE");
      OcrHolder.ocrApi = new g_2(auth);
      AssertUtil.assertForNull(OcrHolder.ocrApi, "You have to call ImgOcrEntry.init method first.");
      g_2 o = OcrHolder.ocrApi;
      Bitmap b = SelPicActivity.getBitmap(activity);
      // The callback keeps this object as its parent, so activity must be non-null by now.
      OcrTranslationCallback callback = new OcrTranslationCallback(this);
      RxUtil.create(activity, new f_2(o, b, activity, callback));
    }
  }

  /**
   * Emits exactly one value; it is never completed or errored here.
   */
  @Override
  public void doBackground(ObservableEmitter<String> observableEmitter) {
    observableEmitter.onNext("");
  }
}
