/*
 * Concrete binding for a layout holding a back image, a StkRecycleView and a title text, all
 * stored as fields by the abstract parent. It adds no data expressions, so its only state is one
 * dirty flag: invalidateAll raises it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds 0 when nothing is pending and 1 after invalidateAll; all reads and writes sit under
     * the instance lock, because a plain long write is not guaranteed atomic in Java.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297803, 1);
        sViewsWithIds.put(2131296495, 2);
        sViewsWithIds.put(2131296795, 3);
        sViewsWithIds.put(2131296362, 4);
        sViewsWithIds.put(2131298159, 5);
    }

    public ActivitySelPicBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final AppCompatImageView ivSelPicBack, final StkRecycleView rvSelPic,
            final AppCompatTextView tvSelPicTitle) {
        super(bindingComponent, root, ivSelPicBack, rvSelPic, tvSelPicTitle);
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
