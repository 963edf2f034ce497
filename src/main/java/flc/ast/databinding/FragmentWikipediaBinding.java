/*
 * Holds the encyclopedia page's views: a container, the list, and three plain TextViews named for
 * plant, animal and other.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Encyclopedia page. Fields are final and set once.
 */
public abstract class FragmentWikipediaBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final RecyclerView rvWikipedia;
    public final TextView tvPlant;
    public final TextView tvAnimal;
    public final TextView tvOther;

    /**
     * Views arrive already located in root, in this order.
     */
    public FragmentWikipediaBinding(final DataBindingComponent bindingComponent, final View root, final StkEvent1Container container, final RecyclerView rvWikipedia, final TextView tvPlant, final TextView tvAnimal, final TextView tvOther) {
        // 0 observable local fields; data changes do not rebind anything.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.rvWikipedia = rvWikipedia;
        this.tvPlant = tvPlant;
        this.tvAnimal = tvAnimal;
        this.tvOther = tvOther;
    }
}
