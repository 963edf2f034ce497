/*
 * Shows each SelectMediaEntity's image, loaded by Glide from its URI, inside item_sel_video. Its
 * background colour marks whether the picture is checked.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

/**
 * Grid of album pictures; a checked picture is framed.
 */
public class SelVideoAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {

    public SelVideoAdapter() {
        super(R.layout.item_sel_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        ImageView iv = holder.getView(R.id.ivSelVideo);
        Glide.with(iv).load(item.getUri()).into(iv);
        // Both branches set a colour, so a recycled view drops the frame of the item it showed
        // before.
        iv.setBackgroundColor(item.isChecked() ? Color.BLUE : Color.TRANSPARENT);
    }
}
