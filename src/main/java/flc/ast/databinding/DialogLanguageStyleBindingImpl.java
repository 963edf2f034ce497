package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Concrete binding that passes two ImageViews and two StkRecycleViews to the abstract parent and
 * tracks only whether a rebind is pending. invalidateAll raises mDirtyFlags and requests a rebind,
 * executeBindings clears it without touching views, and hasPendingBindings reads it under the
 * lock.
 */
public class DialogLanguageStyleBindingImpl extends DialogLanguageStyleBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297811, 1);
        sViewsWithIds.put(2131297806, 2);
        sViewsWithIds.put(2131296816, 3);
        sViewsWithIds.put(2131296819, 4);
    }

    /**
     * Each argument pair shares a type, so swapping the input and output arguments would compile
     * yet bind each view to the opposite field.
     */
    public DialogLanguageStyleBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final ImageView ivInputLanguage, final ImageView ivOutputLanguage,
            final StkRecycleView rvInputLanguage, final StkRecycleView rvOutputLanguage) {
        super(bindingComponent, root, ivInputLanguage, ivOutputLanguage, rvInputLanguage, rvOutputLanguage);
    }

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

    /**
     * Reads the flag under the lock; 0 returns false, and any other value, here only 1, returns
     * true.
     */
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
