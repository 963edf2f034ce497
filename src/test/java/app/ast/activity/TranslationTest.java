/*
 * Checks the translation results screen and the language dialog end to end, and the error messages
 * HistoryDao gives for failed translations. The results test proves that caching works by
 * rewriting the stored answer in SPUtils and seeing the rewritten text come back. It then walks
 * the dialog's two lists, whose picks cancel each other. The wrapper test calls
 * HistoryDao.onResult directly with made-up results and compares everything the listener got, in
 * order.
 */
package app.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.SPUtils;
import com.stark.translator.util.LanCodeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.adapter.CallbackRouter;
import app.history.HistoryDao;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.databinding.ActivityTranslationResultsBinding;
import flc.ast.dialog.LanguageDialog;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.LanCode;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/** Translation results, the language dialog and the translate wrapper's error codes. */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {

    @Test
    public void resultsTranslateFromCacheAndToTheChosenLanguage() {
        // Text and picture are static and are set before the screen is built, which reads them
        // during setup.
        TranslationResultsActivity.sResult = "hello world";
        TranslationResultsActivity.sBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        TranslationResultsActivity a = Robolectric.buildActivity(TranslationResultsActivity.class).setup().get();
        ActivityTranslationResultsBinding b = a.mDataBinding;
        // With nothing chosen yet, the target language is the first of getLanCodes.
        assertEquals(LanCodeUtil.getLanCodes().get(0).getName(), b.tvChangeLan.getText().toString());
        assertEquals("你好 世界", b.etOutputLanguage.getText().toString());

        // The same text and pair again is answered from the stored answer, not by the service.
        for (Map.Entry<String, ?> e : SPUtils.getInstance().getAll().entrySet()) {
            if (String.valueOf(e.getValue()).contains("你好")) {
                SPUtils.getInstance().put(e.getKey(), e.getValue().toString().replace("你好", "CACHED"));
            }
        }
        // The output is cleared first, so the text after the tap can only come from this request.
        b.etOutputLanguage.setText("");
        b.tvTranslation.performClick();
        assertEquals("CACHED 世界", b.etOutputLanguage.getText().toString());

        b.tvChangeLan.performClick();
        LanguageDialog d = (LanguageDialog) ShadowDialog.getLatestDialog();
        // getLanAdapter and getOtherLanAdapter return the common-language list and the full list;
        // their contents match LanCodeUtil's lists.
        LanguageAdapter common = LanguageDialog.getLanAdapter(d), all = LanguageDialog.getOtherLanAdapter(d);
        assertEquals(LanCodeUtil.getCommonLanCodes(), common.getData());
        assertEquals(LanCodeUtil.getAllLanCodes(), all.getData());
        // Position 1 of the common list is English; picking it clears any pick in the full list.
        OcrTest.item(d.mDataBinding.rvOutputLanguage, 1).performClick();
        assertSame(LanCode.EN, common.selectedLanguage);
        assertNull(all.selectedLanguage);
        // Position 4 of the full list is French; picking it clears the common list's pick, so only
        // one language is ever chosen.
        OcrTest.item(d.mDataBinding.rvInputLanguage, 4).performClick();
        assertSame(LanCode.FRA, all.selectedLanguage);
        assertNull(common.selectedLanguage);
        // Confirming closes the dialog, shows the new language's name and translates again at
        // once.
        d.mDataBinding.ivOutputLanguage.performClick();
        assertFalse(d.isShowing());
        assertEquals(LanCode.FRA.getName(), b.tvChangeLan.getText().toString());
        assertEquals("bonjour monde", b.etOutputLanguage.getText().toString());

        // Closing without confirming keeps the language.
        b.tvChangeLan.performClick();
        LanguageDialog d2 = (LanguageDialog) ShadowDialog.getLatestDialog();
        // This pick is made and then the dialog is closed with the other button, so it is never
        // applied.
        OcrTest.item(d2.mDataBinding.rvOutputLanguage, 0).performClick();
        d2.mDataBinding.ivInputLanguage.performClick();
        assertFalse(d2.isShowing());
        assertEquals(LanCode.FRA.getName(), b.tvChangeLan.getText().toString());
    }

    @Test
    public void translateWrapperChangesMessageForKeyErrors() {
        // The router's target is used as the translate helper for the wrapper.
        BdTranslateApiHelper helper = (BdTranslateApiHelper) CallbackRouter.getInstance().getTarget();
        List<Object> got = new ArrayList<>();
        // A plain request callback, as BdTranslateApiHelper.translate takes.
        IReqRetCallback<Object> listener = (success, msg, data) -> got.addAll(Arrays.asList(success, msg, data));
        // Error code 54004 and 58002 replace the message with a fixed text, 52003 keeps the raw
        // message, and every failure passes null data even though a result was given.
        new HistoryDao(helper, listener, "hello", null).onResult(false, "raw", new TranslateRet(null, "54004"));
        new HistoryDao(helper, listener, "hello", null).onResult(false, "raw", new TranslateRet(null, "58002"));
        new HistoryDao(helper, listener, "hello", null).onResult(false, "raw", new TranslateRet(null, "52003"));
        TranslateRet ok = new TranslateRet("你好", null);
        // A success passes its flag, message and the same result object through unchanged.
        new HistoryDao(helper, listener, "hello", null).onResult(true, "success", ok);
        assertEquals(Arrays.asList(false, "Arrearage: please try again later", null,
                false, "The service closed, please try again later", null,
                false, "raw", null,
                true, "success", ok), got);
    }
}
