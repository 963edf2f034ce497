/*
 * Abstract binding base that declares no views and only forwards the component, root and local
 * field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFreeSplicingBinding extends ViewDataBinding {

    public ActivityFreeSplicingBinding(Object _bindingComponent, View root, int localFieldCount
    ) {
        super(_bindingComponent, root, localFieldCount);
    }
}
