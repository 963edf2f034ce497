/*
 * Abstract binding for a dialog with paired input and output views, two ImageView and two
 * StkRecycleView, exposed as public final fields that the constructor assigns once. Because both
 * members of each pair share a type, the constructor depends on argument order to tell them apart.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogLanguageStyleBinding extends ViewDataBinding {

    public final ImageView ivInputLanguage;
    public final ImageView ivOutputLanguage;
    public final StkRecycleView rvInputLanguage;
    public final StkRecycleView rvOutputLanguage;

    public DialogLanguageStyleBinding(final DataBindingComponent bindingComponent, final View root, final ImageView ivInputLanguage, final ImageView ivOutputLanguage, final StkRecycleView rvInputLanguage, final StkRecycleView rvOutputLanguage) {
        // The cast picks the ViewDataBinding constructor taking Object; passing 0 means no local
        // fields are observed for this binding.
        super((Object) bindingComponent, root, 0);
        this.ivInputLanguage = ivInputLanguage;
        this.ivOutputLanguage = ivOutputLanguage;
        this.rvInputLanguage = rvInputLanguage;
        this.rvOutputLanguage = rvOutputLanguage;
    }
}
