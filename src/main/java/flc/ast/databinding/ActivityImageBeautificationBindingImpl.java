/*
 * Binding with no variables for the image-beautification layout that keeps only a dirty flag.
 * invalidateAll sets it and calls requestRebind, hasPendingBindings checks it, and executeBindings
 * clears it without touching any view. All three access mDirtyFlags under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundTextView;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityImageBeautificationBindingImpl extends ActivityImageBeautificationBinding  {

    /**
     * Holds eleven entries, with values 1 to 11 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296495, 1);
        sViewsWithIds.put(2131296795, 2);
        sViewsWithIds.put(2131298262, 3);
        sViewsWithIds.put(2131296526, 4);
        sViewsWithIds.put(2131296812, 5);
        sViewsWithIds.put(2131296358, 6);
        sViewsWithIds.put(2131298146, 7);
        sViewsWithIds.put(2131298108, 8);
        sViewsWithIds.put(2131296500, 9);
        sViewsWithIds.put(2131298157, 10);
        sViewsWithIds.put(2131296599, 11);
    }

    /**
     * Hands the container, image view, both round text views and the text view, five views in all,
     * to ActivityImageBeautificationBinding in order.
     */
    public ActivityImageBeautificationBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent5Container container, AppCompatImageView imageView, RoundTextView roundTextView1,
            RoundTextView roundTextView2, AppCompatTextView textView) {
        super(bindingComponent, root, container, imageView, roundTextView1, roundTextView2, textView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raised before requestRebind so that hasPendingBindings reports a pending rebind.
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
        // True for every variableId, whatever value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; no view changes here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
