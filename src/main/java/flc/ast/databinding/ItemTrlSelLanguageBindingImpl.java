/*
 * Concrete binding for a one-TextView list item that forwards the view to its parent and keeps a
 * single dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it
 * without writing any text, and hasPendingBindings reports whether it is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemTrlSelLanguageBindingImpl extends ItemTrlSelLanguageBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131298135, 1);
    }

    public ItemTrlSelLanguageBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final TextView tvTrlSelLanguageName) {
        super(bindingComponent, root, tvTrlSelLanguageName);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Any variable id is accepted and reported as handled, but no value is kept, so item text must
     * be set on the view directly.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    /**
     * Returns false only when the flag is 0; after invalidateAll it stays true until
     * executeBindings runs.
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
