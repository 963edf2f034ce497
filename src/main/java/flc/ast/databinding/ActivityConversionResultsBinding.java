/*
 * Binds the text result screen's views for direct access. The recognised text sits in an editable
 * field beside the picture in ivImage, and ivTitleBack is the back control.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Text result screen: etInputLanguage text, tvCopy copy. Fields are final and set once.
 */
public abstract class ActivityConversionResultsBinding extends ViewDataBinding {

    public final AppCompatEditText etInputLanguage;
    public final StkEvent5Container container;
    public final AppCompatImageView ivTitleBack;
    public final RoundImageView ivImage;
    public final AppCompatTextView tvCopy;

    /**
     * Subclasses pass the views found in root, in this parameter order.
     */
    public ActivityConversionResultsBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatEditText etInputLanguage, final StkEvent5Container container, final AppCompatImageView ivTitleBack, final RoundImageView ivImage, final AppCompatTextView tvCopy) {
        // With 0 observable local fields, nothing here triggers a rebind when data changes.
        super((Object) bindingComponent, root, 0);
        this.etInputLanguage = etInputLanguage;
        this.container = container;
        this.ivTitleBack = ivTitleBack;
        this.ivImage = ivImage;
        this.tvCopy = tvCopy;
    }
}
