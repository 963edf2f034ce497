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
 * Text result screen: a text, b container, c back, d picture, e copy. Fields are final and set once.
 */
public abstract class ActivityConversionResultsBinding extends ViewDataBinding {

    public final AppCompatEditText a;
    public final StkEvent5Container b;
    public final AppCompatImageView c;
    public final RoundImageView d;
    public final AppCompatTextView e;

    public ActivityConversionResultsBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatEditText a, final StkEvent5Container b, final AppCompatImageView c, final RoundImageView d, final AppCompatTextView e) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
