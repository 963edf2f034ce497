/*
 * Lists HistoryBean records as single text rows, with the record's image drawn to the left of its
 * title. The image bytes are decoded again on every bind. context must be set before the first row
 * binds because the drawable is built from its resources.
 */
package flc.ast.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HistoryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class RecyclerMyAdapter extends StkProviderMultiAdapter<HistoryBean>{
    public Context context;

    public RecyclerMyAdapter() {
        // One row kind: the picture left of the title.
        addItemProvider(new StkSingleSpanProvider<HistoryBean>(0) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, HistoryBean item) {
                // imageData must be non-null, since its length is read; nothing is cached between
                // binds.
                BitmapDrawable picture = new BitmapDrawable(context.getResources(),
                        BitmapFactory.decodeByteArray(item.imageData, 0, item.imageData.length));
                // Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds
                // variant, draws with the bounds the drawable already has, here a 56dp square. The
                // row's root view must be a TextView for the casts below.
                picture.setBounds(0, 0, SizeUtils.dp2px(56), SizeUtils.dp2px(56));
                ((TextView) holder.itemView).setCompoundDrawablePadding(SizeUtils.dp2px(12));
                ((TextView) holder.itemView).setCompoundDrawables(picture, null, null, null);
                ((TextView) holder.itemView).setText(item.title);
            }
        });
    }
}
