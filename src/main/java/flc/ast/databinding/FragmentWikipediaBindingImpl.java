/*
 * Concrete binding for a layout with an StkEvent1Container, a RecyclerView and three TextViews,
 * all forwarded to the abstract parent as fields. Its one piece of state, mDirtyFlags, follows a
 * fixed cycle: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it,
 * and executeBindings sets it back to 0 without updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public class FragmentWikipediaBindingImpl extends FragmentWikipediaBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296490, 1);
        sViewsWithIds.put(2131296366, 2);
        sViewsWithIds.put(2131296598, 3);
        sViewsWithIds.put(2131297920, 4);
        sViewsWithIds.put(2131298152, 5);
        sViewsWithIds.put(2131298100, 6);
        sViewsWithIds.put(2131298107, 7);
        sViewsWithIds.put(2131297819, 8);
    }

    /**
     * The three TextView arguments share a type, so their order must match the parent's fields
     * exactly.
     */
    public FragmentWikipediaBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final StkEvent1Container container, final RecyclerView rvWikipedia, final TextView tvPlant,
            final TextView tvAnimal, final TextView tvOther) {
        super(bindingComponent, root, container, rvWikipedia, tvPlant, tvAnimal, tvOther);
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
     * Holding the lock while reading means a value written by invalidateAll on another thread is
     * seen whole, either 0 or 1.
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

    /**
     * requestRebind runs outside the lock, after the flag is already set.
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
