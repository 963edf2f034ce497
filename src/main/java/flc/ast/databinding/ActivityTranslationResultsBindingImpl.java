/*
 * Concrete binding for a layout with two AppCompatEditText fields, a RoundImageView, a back image,
 * an event container and two text views, handed positionally to the abstract parent. It keeps a
 * single dirty flag: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0 without changing any view, and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivityTranslationResultsBindingImpl extends ActivityTranslationResultsBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296495, 1);
        sViewsWithIds.put(2131296795, 2);
        sViewsWithIds.put(2131298262, 3);
        sViewsWithIds.put(2131296837, 4);
        sViewsWithIds.put(2131296499, 5);
        sViewsWithIds.put(2131298097, 6);
        sViewsWithIds.put(2131298291, 7);
        sViewsWithIds.put(2131296594, 8);
        sViewsWithIds.put(2131296491, 9);
        sViewsWithIds.put(2131298070, 10);
        sViewsWithIds.put(2131298099, 11);
        sViewsWithIds.put(2131298292, 12);
        sViewsWithIds.put(2131296595, 13);
        sViewsWithIds.put(2131298087, 14);
        sViewsWithIds.put(2131296599, 15);
    }

    /**
     * Both language inputs are AppCompatEditText, so exchanging etInputLanguage and
     * etOutputLanguage in the call would compile and swap the two fields.
     */
    public ActivityTranslationResultsBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final AppCompatEditText etInputLanguage, final AppCompatEditText etOutputLanguage,
            final StkEvent5Container container, final AppCompatImageView ivTitleBack,
            final RoundImageView ivImage, final StkTextView tvChangeLan, final AppCompatTextView tvTranslation) {
        super(bindingComponent, root, etInputLanguage, etOutputLanguage, container, ivTitleBack, ivImage,
                tvChangeLan, tvTranslation);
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
     * Any nonzero value counts as pending, so the 1 written by invalidateAll makes this return
     * true until executeBindings writes 0.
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
        // Set under the same lock that executeBindings and hasPendingBindings take, so a reader
        // sees either 0 or 1 and never a half-written value.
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
