// Stand-in for the maker's StkSingleSpanProvider (unpublished): a BRVAH provider showing each item as one line of text (String.valueOf(item)); its span count doubles as its view type.
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public final int spanCount;

    public StkSingleSpanProvider(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getItemViewType() {
        return spanCount;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        ((TextView) holder.itemView).setText(String.valueOf(item));
    }
}
