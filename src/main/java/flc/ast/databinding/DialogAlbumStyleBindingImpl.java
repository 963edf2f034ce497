/*
 * Concrete binding for the album-style dialog that forwards its image, list and text views to the
 * abstract parent and keeps one dirty flag. invalidateAll sets the flag and calls requestRebind,
 * hasPendingBindings reports it under the instance lock, and executeBindings only resets it, since
 * the binding maps no data to views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class DialogAlbumStyleBindingImpl extends DialogAlbumStyleBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297803, 1);
        sViewsWithIds.put(2131296495, 2);
        sViewsWithIds.put(2131296795, 3);
        sViewsWithIds.put(2131296362, 4);
        sViewsWithIds.put(2131298159, 5);
    }

    public DialogAlbumStyleBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final AppCompatImageView ivAlbumStyle, final StkRecycleView rvAlbumStyle,
            final AppCompatTextView tvAlbumStyle) {
        super(bindingComponent, root, ivAlbumStyle, rvAlbumStyle, tvAlbumStyle);
    }

    /**
     * Does nothing but reset the flag, so after a requested rebind runs, hasPendingBindings
     * returns false.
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

    /**
     * Writes 1 inside the lock first, then requestRebind hands scheduling to ViewDataBinding,
     * whose rebind ends in executeBindings.
     */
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
