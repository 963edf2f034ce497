/*
 * Binds the collage screen. The PuzzleView edits the grid collage, while the
 * SubsamplingScaleImageView shows a long stitched picture without decoding it all at full size.
 * llContent and llHasImg are separate constraint layouts holding parts of the screen. The two
 * RecyclerViews are kept apart so each list keeps its own adapter.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.stark.jigsaw.puzzle.PuzzleView;
import stark.common.basic.view.RoundTextView;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Collage screen: rv2 colour list, rvPin layout list, ssIv long image, tvChange/tvSave list tabs, tvDel long-image toggle, tvSel1 save, tvSel2 save free, tvSel3 orientation. Fields are final and set once.
 */
public abstract class ActivitySubPinChangTuBinding extends ViewDataBinding {

    /**
     * Two ConstraintLayouts; which one is visible is decided by the caller, not here.
     */
    public final ConstraintLayout llContent;
    public final ConstraintLayout llHasImg;
    public final StkEvent5Container container;
    public final AppCompatImageView ivTitleBack;
    public final PuzzleView puzzle;
    public final RecyclerView rv2;
    public final RecyclerView rvPin;
    /**
     * SubsamplingScaleImageView decodes tiles on demand, which suits an image too large to decode
     * whole.
     */
    public final SubsamplingScaleImageView ssIv;
    public final RoundTextView tvChange;
    public final AppCompatTextView tvDel;
    public final RoundTextView tvSave;
    public final AppCompatTextView tvSel1;
    public final AppCompatTextView tvSel2;
    public final AppCompatTextView tvSel3;
    public final AppCompatTextView tvTitle;

    /**
     * Fifteen views follow root in the order shown; several share a type, so order mistakes would
     * compile.
     */
    public ActivitySubPinChangTuBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout llContent, final ConstraintLayout llHasImg, final StkEvent5Container container, final AppCompatImageView ivTitleBack, final PuzzleView puzzle, final RecyclerView rv2, final RecyclerView rvPin, final SubsamplingScaleImageView ssIv, final RoundTextView tvChange, final AppCompatTextView tvDel, final RoundTextView tvSave, final AppCompatTextView tvSel1, final AppCompatTextView tvSel2, final AppCompatTextView tvSel3, final AppCompatTextView tvTitle) {
        // 0 observable local fields: no automatic updates from data.
        super((Object) bindingComponent, root, 0);
        this.llContent = llContent;
        this.llHasImg = llHasImg;
        this.container = container;
        this.ivTitleBack = ivTitleBack;
        this.puzzle = puzzle;
        this.rv2 = rv2;
        this.rvPin = rvPin;
        this.ssIv = ssIv;
        this.tvChange = tvChange;
        this.tvDel = tvDel;
        this.tvSave = tvSave;
        this.tvSel1 = tvSel1;
        this.tvSel2 = tvSel2;
        this.tvSel3 = tvSel3;
        this.tvTitle = tvTitle;
    }
}
