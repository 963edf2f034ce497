package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

/**
 * Concrete binding that forwards the dialog's cancel, confirm and title views to the abstract
 * parent and tracks a pending rebind with one flag. invalidateAll sets it and calls requestRebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
public class DialogWhetherBindingImpl extends DialogWhetherBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296360, 1);
        sViewsWithIds.put(2131298262, 2);
        sViewsWithIds.put(2131297919, 3);
        sViewsWithIds.put(2131298094, 4);
        sViewsWithIds.put(2131298095, 5);
    }

    /**
     * tvDialogCancel and tvDialogConfirm share a type, so their order in the call decides which
     * field gets which button.
     */
    public DialogWhetherBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final StkTextView tvDialogCancel, final StkTextView tvDialogConfirm,
            final AppCompatTextView tvWhetherPromptTitle) {
        super(bindingComponent, root, tvDialogCancel, tvDialogConfirm, tvWhetherPromptTitle);
    }

    /**
     * Only resets the flag; no text or listener is applied here, so views keep whatever the caller
     * set on them.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
