/*
 * Abstract binding for a confirm dialog that exposes a cancel button, a confirm button, both
 * StkTextView, and a prompt title as public final fields, assigned once when the constructor runs.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogWhetherBinding extends ViewDataBinding {

    public final StkTextView tvDialogCancel;
    public final StkTextView tvDialogConfirm;
    public final AppCompatTextView tvWhetherPromptTitle;

    public DialogWhetherBinding(final DataBindingComponent bindingComponent, final View root, final StkTextView tvDialogCancel, final StkTextView tvDialogConfirm, final AppCompatTextView tvWhetherPromptTitle) {
        // The Object cast chooses the ViewDataBinding overload taking Object, and 0 local fields
        // means nothing is observed.
        super((Object) bindingComponent, root, 0);
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvWhetherPromptTitle = tvWhetherPromptTitle;
    }
}
