/*
 * Concrete binding for a layout holding a SeekBar and a TextView, which it forwards to its parent
 * binding. Its only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings sets it back to 0 without updating either view, and hasPendingBindings reports
 * whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogProgressStyleBindingImpl extends DialogProgressStyleBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131298085, 1);
        sViewsWithIds.put(2131297824, 2);
    }

    public DialogProgressStyleBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final SeekBar sbProgress, final TextView tvTitle) {
        super(bindingComponent, root, sbProgress, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for every variable id and stores nothing, so setting a variable never changes
     * what the views show.
     */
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

    /**
     * False means no observed field change triggers a rebind; only invalidateAll raises the flag.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
