/*
 * Saves the free-form result of SubPinChangTuActivity in a background step. In the result step it
 * closes the dialog, toasts success or failure and finishes the activity.
 */
package app.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class SaveFreeCallback implements RxUtil.Callback {
    public final SubPinChangTuActivity activity;

    public SaveFreeCallback(SubPinChangTuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // The background step wraps the Uri in an Optional, so a failed save arrives empty and
        // becomes null here.
        Uri uri = (Uri) ((java.util.Optional) obj).orElse(null);
        this.activity.dismissDialog();
        ToastUtils.showShort(uri != null ? 2131755722 : 2131755719);
        if (uri != null) {
            Intent intent = new Intent();
            intent.putExtra("ret_uri", uri);
            this.activity.setResult(Activity.RESULT_OK, intent);
        }
        // The activity finishes on both outcomes. Only a non-null Uri sets RESULT_OK with ret_uri,
        // so a failure returns the activity's default result.
        this.activity.finish();
    }

    @Override
    public void doBackground(ObservableEmitter observableEmitter) {
        // doSaveFree runs off the main thread, and its Uri is what accept receives (wrapped, because RxJava 3
        // refuses a null item).
        observableEmitter.onNext(java.util.Optional.ofNullable(this.activity.doSaveFree()));
    }
}
