// Stand-in for the maker's collage layout list adapter (unpublished): each item shows a small drawing of a layout.
package com.stark.jigsaw.puzzle.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout layout, int position);
    }

    private final int mLayoutRes;
    private List<PuzzleLayout> mDatas = new ArrayList<>();
    private OnItemClickListener mListener;

    /** layoutRes is the item layout, whose root is an ImageView. */
    public PuzzleLayoutAdapter(int layoutRes) {
        mLayoutRes = layoutRes;
    }

    public void setListDatas(List<PuzzleLayout> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PuzzleLayout layout = mDatas.get(position);
        Bitmap preview = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(Color.LTGRAY);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(6);
        line.setColor(Color.WHITE);
        for (int i = 0; i < layout.areas.size(); i++) {
            Path path = layout.getAreaPath(i, new RectF(0, 0, 120, 120));
            canvas.drawPath(path, fill);
            canvas.drawPath(path, line);
        }
        ((ImageView) holder.itemView).setImageBitmap(preview);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onItemClick(layout, holder.getAdapterPosition());
        });
    }
}
