/*
 * Abstract binding base with no views that only forwards the component, root and local field count
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMontageBinding extends ViewDataBinding {

    public ActivityMontageBinding(Object _bindingComponent, View root, int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
