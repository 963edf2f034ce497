/*
 * Concrete binding for an item layout that declares no view fields and forwards the binding
 * component, root and local field count unchanged to its parent. It tracks a single dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class RecyclerEncyclopediaBindingImpl extends RecyclerEncyclopediaBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296886, 1);
        sViewsWithIds.put(2131298144, 2);
        sViewsWithIds.put(2131298116, 3);
        sViewsWithIds.put(2131298115, 4);
        sViewsWithIds.put(2131298125, 5);
        sViewsWithIds.put(2131298096, 6);
        sViewsWithIds.put(2131298293, 7);
    }

    /**
     * Unlike the other bindings, the caller chooses localFieldCount; onFieldChange still returns
     * false for every field.
     */
    public RecyclerEncyclopediaBindingImpl(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Only resets the flag, so after the rebind requested by invalidateAll, hasPendingBindings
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
     * The flag is written under the lock first, so a pending rebind is reported before
     * requestRebind schedules it.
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
