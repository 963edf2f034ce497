package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgocr.api.bean.OcrRetBean;
import com.stark.imgocr.api.OcrCallback;

import java.util.List;

/**
 * Joins the recognized words and opens the conversion results page.
 */
public final class OcrConversionCallback implements OcrCallback {

  public final OcrRecognizeCallback parent;

  public OcrConversionCallback(OcrRecognizeCallback callback) {
    parent = callback;
  }

  /**
   * Does nothing if the activity is destroyed. A null list means failure: s is shown as a toast and no
   * page opens.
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
    // Each word gets a newline after it except the last. Two words "A", "B" give "A\nB".
    for (int i = 0; i < list.size(); i++) {
      OcrRetBean.Word w = (OcrRetBean.Word) list.get(i);
      sb.append(w.getWords());
      if (i != list.size() - 1) sb.append("\n");
    }
    activity.dismissDialog();
    // Result and bitmap go into static fields before startActivity, so they are set when the page
    // opens.
    ConversionResultsActivity.sResult = sb.toString();
    ConversionResultsActivity.sBitmap = SelPicActivity.getBitmap(activity);
    activity.startActivity(ConversionResultsActivity.class);
  }
}
