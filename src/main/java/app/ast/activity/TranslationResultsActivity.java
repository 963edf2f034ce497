/*
 * Translation screen that shows an image and text handed over through the static sBitmap and
 * sResult fields, and translates the text into a chosen language. initData preselects the first
 * language code, fills the input field and starts a translation right away. The translate button
 * repeats the request, and the language button opens a LanguageDialog. Both the dialog and the
 * request report to a TranslationResultCallback built with this activity. The static
 * setCurSelLanCode and callTranslate give outside code access to the private language field and to
 * translate().
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.stark.translator.util.LanCodeUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTranslationResultsBinding;
import flc.ast.dialog.LanguageDialog;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;
import stark.common.other.LanCode;
import app.adapter.CallbackRouter;

/**
 * 翻译结果页
 */
public class TranslationResultsActivity extends BaseAc<ActivityTranslationResultsBinding> {
    /**
     * 生成语种的数量
     * */
    private static final int GEN_LAN_CODE_COUNT = 3;

    public static Bitmap sBitmap;
    public static String sResult;

    /**
     * Target language. It stays null when LanCodeUtil gives no codes, and then translate() sends
     * nothing.
     */
    private LanCode mCurSelLanCode;

    public static void setCurSelLanCode(TranslationResultsActivity activity, LanCode lanCode) {
        activity.mCurSelLanCode = lanCode;
    }

    public static void callTranslate(TranslationResultsActivity activity) {
        activity.translate();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_translation_results;
    }

    @Override
    public void initData() {
        // Only the first code is preselected. On a null or empty list the label keeps its layout
        // text.
        ArrayList<LanCode> list = LanCodeUtil.getLanCodes();
        if (list != null && list.size() > 0) {
            mCurSelLanCode = list.get(0);
            mDataBinding.tvChangeLan.setText(mCurSelLanCode.getName());
        }
        // The text must be in etInputLanguage before translate(), because translate() reads its question
        // from there.
        mDataBinding.etInputLanguage.setText(sResult);
        translate();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container);
        mDataBinding.ivImage.setImageBitmap(sBitmap);
        mDataBinding.ivImage.setBorderRadius(23);
        mDataBinding.ivTitleBack.setOnClickListener(new NavClickListener(this,2));
        mDataBinding.tvTranslation.setOnClickListener(this);
        mDataBinding.tvChangeLan.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvChangeLan:
                showLanguageDialog();
                break;
            case R.id.tvTranslation:
                translate();
                break;
        }
    }

    private void showLanguageDialog() {
        LanguageDialog dialog = new LanguageDialog(mContext);
        dialog.mCurSelLanCode = mCurSelLanCode;
        dialog.setListener(new TranslationResultCallback(this));
        dialog.show();
    }

    private void translate() {
        String question = mDataBinding.etInputLanguage.getText().toString();
        // Blank text or no target language skips the request without any message.
        if (!TextUtils.isEmpty(question) && mCurSelLanCode != null) {
            showDialog(getString(R.string.loading_translate_result));
            // Each call shows the loading dialog and sends a new request with its own
            // TranslationResultCallback, with LanCode.AUTO as the source code.
            CallbackRouter.getInstance().translate(this, question, LanCode.AUTO, mCurSelLanCode, new TranslationResultCallback(this));
        }
    }
}
