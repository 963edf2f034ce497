/*
 * Holds direct references to the result screen's views, so callers reach them without looking them
 * up by id. One constructor receives every view along with the root and passes the component and
 * root up to ViewDataBinding. Two text views carry the confidence: confidenceLabel and
 * tvConfidence. ivLike and ivCollect are separate image views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Result screen shared by plant, animal, car and details. Fields are final and set once.
 */
public abstract class ActivityAnimalRecBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivLike;
    public final RoundImageView ivImage;
    public final AppCompatImageView ivCollect;
    public final AppCompatTextView confidenceLabel;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvConfidence;

    /**
     * Views arrive already found inside root; the order of the parameters must match the order in
     * which callers pass them.
     */
    public ActivityAnimalRecBinding(final DataBindingComponent bindingComponent, final View root, final StkEvent1Container container, final AppCompatImageView ivBack, final AppCompatImageView ivLike, final RoundImageView ivImage, final AppCompatImageView ivCollect, final AppCompatTextView confidenceLabel, final AppCompatTextView tvDesc, final AppCompatTextView tvName, final AppCompatTextView tvConfidence) {
        // The trailing 0 is the count of observable local fields, so no field of this binding is
        // watched for changes.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivLike = ivLike;
        this.ivImage = ivImage;
        this.ivCollect = ivCollect;
        this.confidenceLabel = confidenceLabel;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvConfidence = tvConfidence;
    }
}
