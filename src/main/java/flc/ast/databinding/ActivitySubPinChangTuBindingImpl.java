/*
 * Concrete binding for a layout with fifteen views, among them a PuzzleView, a
 * SubsamplingScaleImageView, two RecyclerViews and three selectable text views, which it passes
 * positionally to its abstract parent to keep as fields. It binds no variables or expressions, so
 * its only state is mDirtyFlags, raised by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.RoundTextView;
import stark.common.basic.view.container.StkEvent5Container;

public class ActivitySubPinChangTuBindingImpl extends ActivitySubPinChangTuBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131296495, 1);
        sViewsWithIds.put(2131296795, 2);
        sViewsWithIds.put(2131298262, 3);
        sViewsWithIds.put(2131298131, 4);
        sViewsWithIds.put(2131296526, 5);
        sViewsWithIds.put(2131297833, 6);
        sViewsWithIds.put(2131298162, 7);
        sViewsWithIds.put(2131298157, 8);
        sViewsWithIds.put(2131296599, 9);
        sViewsWithIds.put(2131296527, 10);
        sViewsWithIds.put(2131297758, 11);
        sViewsWithIds.put(2131296498, 12);
        sViewsWithIds.put(2131298136, 13);
        sViewsWithIds.put(2131298109, 14);
        sViewsWithIds.put(2131298111, 15);
        sViewsWithIds.put(2131298291, 16);
        sViewsWithIds.put(2131297814, 17);
        sViewsWithIds.put(2131297807, 18);
        sViewsWithIds.put(2131296497, 19);
        sViewsWithIds.put(2131298158, 20);
    }

    /**
     * Arguments reach the parent by position only, so the order must match its constructor;
     * swapping rv2 and rvPin, both RecyclerView, would still compile and bind each list to the
     * other field.
     */
    public ActivitySubPinChangTuBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final ConstraintLayout llContent, final ConstraintLayout llHasImg, final StkEvent5Container container,
            final AppCompatImageView ivTitleBack, final PuzzleView puzzle, final RecyclerView rv2,
            final RecyclerView rvPin, final SubsamplingScaleImageView ssIv, final RoundTextView tvChange,
            final AppCompatTextView tvDel, final RoundTextView tvSave, final AppCompatTextView tvSel1,
            final AppCompatTextView tvSel2, final AppCompatTextView tvSel3, final AppCompatTextView tvTitle) {
        super(bindingComponent, root, llContent, llHasImg, container, ivTitleBack, puzzle, rv2, rvPin, ssIv,
                tvChange, tvDel, tvSave, tvSel1, tvSel2, tvSel3, tvTitle);
    }

    /**
     * Clears the flag under the lock and updates no view, so a rebind requested by invalidateAll
     * ends here with hasPendingBindings false again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Accepts any variable id and returns true without storing the value, so callers see success
     * for every id they pass.
     */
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
     * The flag is raised before requestRebind so that a hasPendingBindings call made before the
     * scheduled rebind runs already reports true.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returning false tells the binding framework that no observed field change needs a rebind;
     * the flag is then raised only through invalidateAll.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
