package app.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgocr.api.bean.OcrRetBean;
import com.stark.imgocr.api.OcrCallback;

import java.util.List;

/**
 * Joins the recognized words and opens the translation results page.
 */
public final class OcrTranslationCallback implements OcrCallback {

  public final OcrRecognizeForTranslationCallback parent;

  public OcrTranslationCallback(OcrRecognizeForTranslationCallback callback) {
    parent = callback;
  }

  /**
   * Does nothing once the activity is destroyed. A null list counts as a failure: s is shown as a toast
   * and no results page opens.
   */
  @Override
  public void onResult(String s, List list) {
    final SelPicActivity activity = parent.activity;
    if (activity.isDestroyed()) return;
    if (list == null) {
      activity.dismissDialog();
      ToastUtils.showShort(s);
      return;
    }
    StringBuilder sb = new StringBuilder();
    // Joins the words with a newline between them and none after the last. For example, "A", "B",
    // "C" gives "A\nB\nC", and an empty list gives an empty string.
    for (int i = 0; i < list.size(); i++) {
      OcrRetBean.Word w = (OcrRetBean.Word) list.get(i);
      sb.append(w.getWords());
      if (i != list.size() - 1) sb.append("\n");
    }
    activity.dismissDialog();
    // Both static fields are set before startActivity, so they already hold this result when the
    // page is launched.
    TranslationResultsActivity.sResult = sb.toString();
    Bitmap bitmap = SelPicActivity.getBitmap(activity);
    TranslationResultsActivity.sBitmap = bitmap;
    activity.startActivity(TranslationResultsActivity.class);
  }
}
