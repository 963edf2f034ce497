/*
 * Click handler for the conversion results screen. It either leaves the screen or copies the
 * editable result text to the clipboard, chosen by the index given at construction.
 */
package app.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;

import flc.ast.R;

/**
 * Index 0 goes back. Any other index copies the trimmed text to the clipboard.
 */
public final class ConversionResultsClickListener implements View.OnClickListener {
    public final int index;
    public final ConversionResultsActivity activity;

    public ConversionResultsClickListener(ConversionResultsActivity conversionResultsActivity, int index) {
        this.index = index;
        this.activity = conversionResultsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                ConversionResultsActivity conversionResultsActivity = this.activity;
                // Blank content shows the tip and stops before anything is copied.
                if (TextUtils.isEmpty(conversionResultsActivity.mDataBinding.etInputLanguage.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.tip_content);
                    return;
                }
                // The text is read and trimmed again, so the copy is the field's current content
                // without outer spaces; for example, "  abc " is copied as "abc".
                ClipboardUtils.copyText(conversionResultsActivity.mDataBinding.etInputLanguage.getText().toString().trim());
                return;
        }
    }
}
