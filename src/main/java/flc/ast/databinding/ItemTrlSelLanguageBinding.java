/*
 * Abstract binding for a list item that exposes a single TextView as a public final field, set
 * once by the constructor with no observed local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTrlSelLanguageBinding extends ViewDataBinding {

    public final TextView tvTrlSelLanguageName;

    public ItemTrlSelLanguageBinding(final DataBindingComponent bindingComponent, final View root, final TextView tvTrlSelLanguageName) {
        // The Object cast selects the matching ViewDataBinding constructor overload.
        super((Object) bindingComponent, root, 0);
        this.tvTrlSelLanguageName = tvTrlSelLanguageName;
    }
}
