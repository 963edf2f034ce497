/*
 * Binds the settings page. Each menu entry is a whole CardView, so the card itself is the tap
 * target. ivPersonalRecommend is the only image view; llPersonalRecommend is its card row.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Settings page. Fields are final and set once.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    public final CardView ivUserCenter;
    public final CardView ivFeedback;
    public final CardView ivPrivacy;
    public final CardView ivTerms;
    public final CardView ivAbout;
    public final AppCompatImageView ivPersonalRecommend;
    public final CardView llPersonalRecommend;

    /**
     * The CardView arguments all share a type, so their order is enforced only by the callers.
     */
    public FragmentSettingBinding(final DataBindingComponent bindingComponent, final View root, final CardView ivUserCenter, final CardView ivFeedback, final CardView ivPrivacy, final CardView ivTerms, final CardView ivAbout, final AppCompatImageView ivPersonalRecommend, final CardView llPersonalRecommend) {
        // No observable fields are tracked, per the 0.
        super((Object) bindingComponent, root, 0);
        this.ivUserCenter = ivUserCenter;
        this.ivFeedback = ivFeedback;
        this.ivPrivacy = ivPrivacy;
        this.ivTerms = ivTerms;
        this.ivAbout = ivAbout;
        this.ivPersonalRecommend = ivPersonalRecommend;
        this.llPersonalRecommend = llPersonalRecommend;
    }
}
