package flc.ast.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.HistoryBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Holds HistoryBean items; context is a public field assigned from outside.
 */
public class RecyclerMyAdapter extends StkProviderMultiAdapter<HistoryBean>{
    public Context context;

    public RecyclerMyAdapter() {
        // One row kind: the picture left of the title.
        addItemProvider(new BaseItemProvider<HistoryBean>() {
            @Override
            public int getItemViewType() {
                return 0;
            }

            @Override
            public int getLayoutId() {
                return 0;
            }

            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
                tv.setCompoundDrawablePadding(SizeUtils.dp2px(12));
                return new BaseViewHolder(tv);
            }

            @Override
            public void convert(@NonNull BaseViewHolder holder, HistoryBean item) {
                BitmapDrawable picture = new BitmapDrawable(context.getResources(),
                        BitmapFactory.decodeByteArray(item.imageData, 0, item.imageData.length));
                picture.setBounds(0, 0, SizeUtils.dp2px(56), SizeUtils.dp2px(56));
                ((TextView) holder.itemView).setCompoundDrawables(picture, null, null, null);
                ((TextView) holder.itemView).setText(item.title);
            }
        });
    }
}
