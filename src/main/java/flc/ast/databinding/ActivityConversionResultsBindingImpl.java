/*
 * Binding with no variables that only keeps a pending-rebind flag. invalidateAll sets the flag and
 * calls requestRebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view. Each access to mDirtyFlags here is under this object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityConversionResultsBindingImpl extends ActivityConversionResultsBinding  {

    /**
     * Holds eleven entries, with values 1 to 11 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296495, 1);
        sViewsWithIds.put(2131296795, 2);
        sViewsWithIds.put(2131298262, 3);
        sViewsWithIds.put(2131296837, 4);
        sViewsWithIds.put(2131296499, 5);
        sViewsWithIds.put(2131298097, 6);
        sViewsWithIds.put(2131298291, 7);
        sViewsWithIds.put(2131296594, 8);
        sViewsWithIds.put(2131298260, 9);
        sViewsWithIds.put(2131298079, 10);
        sViewsWithIds.put(2131296599, 11);
    }

    /**
     * Hands the edit text, container, image views and text view, five views in all, to
     * ActivityConversionResultsBinding in the order received.
     */
    public ActivityConversionResultsBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatEditText editText, StkEvent5Container container, AppCompatImageView imageView,
            RoundImageView roundImageView, AppCompatTextView textView) {
        super(bindingComponent, root, editText, container, imageView, roundImageView, textView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raising the bit before requestRebind keeps hasPendingBindings true until the
                // next executeBindings.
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
        // Accepts any variableId with any value and reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever causes a rebind, because this always answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done, so after this hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
