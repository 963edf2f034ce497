/*
 * Builds each colour dot in code rather than from a layout and paints it in convert() from a
 * MyColorBean. The dot's fill is the bean's colour, and its ring is drawn thicker and in a
 * different colour when the bean is selected.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

/**
 * Row of colour dots; the selected colour is ringed.
 */
public class ColorAdapter extends BaseQuickAdapter<MyColorBean, BaseViewHolder> {

    /**
     * The layout id is 0 because onCreateDefViewHolder is overridden and never inflates a layout.
     */
    public ColorAdapter() {
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        View dot = new View(parent.getContext());
        // Each dot is a 30dp square with 6dp on each side, so it takes 42dp of row width.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(SizeUtils.dp2px(30), SizeUtils.dp2px(30));
        params.setMargins(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        dot.setLayoutParams(params);
        return createBaseViewHolder(dot);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyColorBean item) {
        // A new oval is built on every bind, so a recycled view never keeps the previous item's
        // ring.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException if the string cannot be parsed.
        dot.setColor(Color.parseColor(item.getColor()));
        dot.setStroke(SizeUtils.dp2px(item.isSelect() ? 3 : 1), item.isSelect() ? Color.parseColor("#FF8C00") : Color.LTGRAY);
        holder.itemView.setBackground(dot);
    }
}
