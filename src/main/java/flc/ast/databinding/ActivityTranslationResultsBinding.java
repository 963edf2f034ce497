package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Translation result screen: a source text, b translation, c container, d back, e picture, f language (change), g translate. Fields are final and set once.
 */
public abstract class ActivityTranslationResultsBinding extends ViewDataBinding {

    public final AppCompatEditText a;
    public final AppCompatEditText b;
    public final StkEvent5Container c;
    public final AppCompatImageView d;
    public final RoundImageView e;
    public final StkTextView f;
    public final AppCompatTextView g;

    public ActivityTranslationResultsBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatEditText a, final AppCompatEditText b, final StkEvent5Container c, final AppCompatImageView d, final RoundImageView e, final StkTextView f, final AppCompatTextView g) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
