/*
 * Binding for a layout that has no variables; it only tracks whether a rebind is pending.
 * invalidateAll raises one dirty bit and asks for a rebind, hasPendingBindings reports that bit,
 * and executeBindings clears it without writing to any view. All three access mDirtyFlags inside
 * synchronized(this), so within these methods a check and a reset cannot interleave.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityAnimalRecBindingImpl extends ActivityAnimalRecBinding  {

    /**
     * Holds thirteen entries, with values 1 to 13 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296495, 1);
        sViewsWithIds.put(2131296795, 2);
        sViewsWithIds.put(2131296837, 3);
        sViewsWithIds.put(2131296496, 4);
        sViewsWithIds.put(2131296892, 5);
        sViewsWithIds.put(2131296865, 6);
        sViewsWithIds.put(2131298071, 7);
        sViewsWithIds.put(2131296598, 8);
        sViewsWithIds.put(2131298098, 9);
        sViewsWithIds.put(2131296364, 10);
        sViewsWithIds.put(2131298111, 11);
        sViewsWithIds.put(2131298291, 12);
        sViewsWithIds.put(2131298069, 13);
    }

    /**
     * Passes the component, the root and all nine views to ActivityAnimalRecBinding unchanged and
     * in the same order.
     */
    public ActivityAnimalRecBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            AppCompatImageView imageView1, AppCompatImageView imageView2, RoundImageView roundImageView,
            AppCompatImageView imageView3, AppCompatTextView textView1, AppCompatTextView textView2,
            AppCompatTextView textView3, AppCompatTextView textView4) {
        super(bindingComponent, root, container, imageView1, imageView2, roundImageView, imageView3, textView1,
                textView2, textView3, textView4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind, so hasPendingBindings answers true until
                // executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero means nothing is pending; 0x1 is the only nonzero value these methods write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
