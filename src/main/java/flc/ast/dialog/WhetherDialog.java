/*
 * Yes/no prompt whose title and ConfirmListener come from the constructor. Both buttons share one
 * WhetherClickListener class, told apart by code 0 for cancel and 1 for confirm.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogWhetherBinding;

import stark.common.basic.base.BaseSmartDialog;

public class WhetherDialog extends BaseSmartDialog<DialogWhetherBinding> {

    ConfirmListener ilistener;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_whether;
    }


    public WhetherDialog(@NonNull Context context, String title, ConfirmListener ilistener) {
        super(context);
        this.ilistener = ilistener;
        this.title = title;
    }

    @Override
    public void initView(View view) {

        // A null title keeps the layout's default prompt text.
        if (title != null) {
            mDataBinding.tvWhetherPromptTitle.setText(title);
        }

        // Cancel gets code 0 and confirm gets code 1 on separate WhetherClickListener instances
        // bound to this dialog.
        mDataBinding.tvDialogCancel.setOnClickListener(new WhetherClickListener(this, 0));

        mDataBinding.tvDialogConfirm.setOnClickListener(new WhetherClickListener(this, 1));
    }
}
