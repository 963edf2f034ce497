/*
 * Montage binding that holds no views and no key table, only a dirty flag. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it, all under
 * synchronized(this).
 */
package flc.ast.databinding;

import android.view.View;

public class ActivityMontageBindingImpl extends ActivityMontageBinding  {

    /**
     * The caller chooses localFieldCount; it is passed through unchanged.
     */
    public ActivityMontageBindingImpl(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so hasPendingBindings is true until the rebind runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so a later hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
