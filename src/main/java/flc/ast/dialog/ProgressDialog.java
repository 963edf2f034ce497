/*
 * Dialog with a title and a seek bar that callers drive directly. title must be assigned before
 * initView runs to take effect, and sbProgress stays null until initView has run.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogProgressStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> {

    public String title;

    public SeekBar sbProgress;

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void initView(View view) {

        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.tvTitle.setText(title);
        }
        // Exposes the bound seek bar so callers can set progress without going through the
        // binding.
        sbProgress = mDataBinding.sbProgress;
    }
}
