package app.ast.activity;

import callback.ResultListener;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.dialog.DialogResultListener;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public final class TranslationResultCallback implements ResultListener, DialogResultListener {
    public final TranslationResultsActivity activity;

    public TranslationResultCallback(TranslationResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg, Object result) {
        // A non-null TranslateRet puts its result into etOutputLanguage; otherwise msg is shown as a toast. The
        // success flag is never read.
        TranslateRet translateRet = (TranslateRet) result;
        this.activity.dismissDialog();
        if (translateRet != null) {
            this.activity.mDataBinding.etOutputLanguage.setText(translateRet.getResult());
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /** The language picked in LanguageDialog is shown and translated to. */
    @Override
    public void onLanCodeSelected(LanCode lanCode) {
        TranslationResultsActivity.setCurSelLanCode(activity, lanCode);
        activity.mDataBinding.tvChangeLan.setText(lanCode.getName());
        TranslationResultsActivity.callTranslate(activity);
    }
}
