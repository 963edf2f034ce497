/*
 * Abstract binding with no view fields that forwards its binding component, root view and local
 * field count unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerEncyclopediaBinding extends ViewDataBinding {

    public RecyclerEncyclopediaBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
