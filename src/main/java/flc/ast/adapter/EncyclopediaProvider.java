/*
 * Supplies one row type for a multi-type adapter. It reports the view type it was given, inflates
 * recycler_encyclopedia, and fills that layout from a StkResBean.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import stark.common.bean.StkResBean;

/** The encyclopedia card row (thumbnail, name, description) of WikipediaAdapter; its int is its view type. */
public class EncyclopediaProvider extends BaseItemProvider<StkResBean> {
    /**
     * Passed in by the constructor so the owning adapter decides which type value routes items to
     * this provider.
     */
    private final int viewType;

    public EncyclopediaProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recycler_encyclopedia;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        holder.setText(R.id.tvEncyclopediaName, item.getName());
        holder.setText(R.id.tvEncyclopediaDesc, item.getDesc());
        // Glide is bound to the row view, so the load follows that view's lifecycle and is
        // replaced when the row is rebound.
        Glide.with(holder.itemView).load(item.getThumbUrl()).into((ImageView) holder.getView(R.id.ivEncyclopedia));
    }
}
