/*
 * Concrete binding for a layout of six CardViews and one AppCompatImageView, passed positionally
 * to its abstract parent. It binds no data: invalidateAll marks the binding dirty and requests a
 * rebind, hasPendingBindings reports the mark, and executeBindings removes it without changing any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296805, 1);
        sViewsWithIds.put(2131296843, 2);
        sViewsWithIds.put(2131296848, 3);
        sViewsWithIds.put(2131296637, 4);
        sViewsWithIds.put(2131296639, 5);
        sViewsWithIds.put(2131296640, 6);
        sViewsWithIds.put(2131296634, 7);
        sViewsWithIds.put(2131296495, 8);
        sViewsWithIds.put(2131296362, 9);
    }

    /**
     * Six of the seven arguments are CardView, so any reordering among them would compile and
     * attach each card to the wrong field.
     */
    public FragmentSettingBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final CardView ivUserCenter, final CardView ivFeedback, final CardView ivPrivacy,
            final CardView ivTerms, final CardView ivAbout, final AppCompatImageView ivPersonalRecommend,
            final CardView llPersonalRecommend) {
        super(bindingComponent, root, ivUserCenter, ivFeedback, ivPrivacy, ivTerms, ivAbout,
                ivPersonalRecommend, llPersonalRecommend);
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
     * The flag goes to 1 under the lock before requestRebind, so pending state is visible as soon
     * as this returns.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false means no observed field change ever sets the flag; invalidateAll is the only
     * path that does.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
