/*
 * Binds the history page. MyFragment uses tvEventDay as the "all" tab and tvEventMonth as the
 * "collected" tab, and fills rvEvent. MyFragment does not touch tvEventDate.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * History page. Fields are final and set once.
 */
public abstract class MyFragmentBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final RecyclerView rvEvent;
    public final AppCompatTextView tvEventDate;
    public final AppCompatTextView tvEventDay;
    public final AppCompatTextView tvEventMonth;

    /**
     * Views arrive from root in this order; the three text views share a type.
     */
    public MyFragmentBinding(final DataBindingComponent bindingComponent, final View root, final StkEvent1Container container, final RecyclerView rvEvent, final AppCompatTextView tvEventDate, final AppCompatTextView tvEventDay, final AppCompatTextView tvEventMonth) {
        // With 0 observable fields, MyFragment updates views itself.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.rvEvent = rvEvent;
        this.tvEventDate = tvEventDate;
        this.tvEventDay = tvEventDay;
        this.tvEventMonth = tvEventMonth;
    }
}
