/*
 * Concrete binding for a layout with an StkEvent1Container, a RecyclerView and three
 * AppCompatTextView date fields, handed positionally to the abstract parent. It binds no
 * variables, so its state is one dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

public class MyFragmentBindingImpl extends MyFragmentBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296357, 1);
        sViewsWithIds.put(2131296359, 2);
        sViewsWithIds.put(2131298144, 3);
        sViewsWithIds.put(2131296598, 4);
        sViewsWithIds.put(2131296675, 5);
        sViewsWithIds.put(2131298116, 6);
        sViewsWithIds.put(2131298134, 7);
        sViewsWithIds.put(2131297816, 8);
    }

    /**
     * The three date text views share a type, so swapping tvEventDay and tvEventMonth here would
     * compile and store each view under the other's name.
     */
    public MyFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final StkEvent1Container container, final RecyclerView rvEvent, final AppCompatTextView tvEventDate,
            final AppCompatTextView tvEventDay, final AppCompatTextView tvEventMonth) {
        super(bindingComponent, root, container, rvEvent, tvEventDate, tvEventDay, tvEventMonth);
    }

    /**
     * Clears the flag and nothing more; date text in the three views is not written here.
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
     * Sets the flag under the lock, then asks ViewDataBinding to schedule the rebind that ends in
     * executeBindings.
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
