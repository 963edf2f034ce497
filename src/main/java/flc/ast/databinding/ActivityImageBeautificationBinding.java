/*
 * Binds the beautify screen's views: the picture in ivImage, two rounded text buttons for the two
 * effect groups, and ivDownload. Despite its name, ivDownload is an AppCompatTextView, not an
 * image view.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundTextView;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Beautify screen. Fields are final and set once.
 */
public abstract class ActivityImageBeautificationBinding extends ViewDataBinding {

    public final StkEvent5Container container;
    public final AppCompatImageView ivImage;
    public final RoundTextView tvBeautyEffect;
    public final RoundTextView tvSpecialEffect;
    public final AppCompatTextView ivDownload;

    /**
     * Parameters must follow this order; the two RoundTextView arguments share a type and would
     * not be caught if swapped.
     */
    public ActivityImageBeautificationBinding(final DataBindingComponent bindingComponent, final View root, final StkEvent5Container container, final AppCompatImageView ivImage, final RoundTextView tvBeautyEffect, final RoundTextView tvSpecialEffect, final AppCompatTextView ivDownload) {
        // No observable fields are tracked, given the 0.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.ivImage = ivImage;
        this.tvBeautyEffect = tvBeautyEffect;
        this.tvSpecialEffect = tvSpecialEffect;
        this.ivDownload = ivDownload;
    }
}
