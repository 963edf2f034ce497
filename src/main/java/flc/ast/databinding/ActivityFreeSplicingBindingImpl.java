/*
 * Concrete binding for the free-splicing layout that holds no views of its own and only keeps a
 * dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it, each under synchronized(this).
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ActivityFreeSplicingBindingImpl extends ActivityFreeSplicingBinding  {

    /**
     * Holds five entries, with values 1 to 5 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296495, 1);
        sViewsWithIds.put(2131296795, 2);
        sViewsWithIds.put(2131296365, 3);
        sViewsWithIds.put(2131297758, 4);
        sViewsWithIds.put(2131297766, 5);
    }

    /**
     * localFieldCount is forwarded unchanged, so the caller decides it.
     */
    public ActivityFreeSplicingBindingImpl(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so that a pending rebind is visible to
                // hasPendingBindings.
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
        // Returns true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
