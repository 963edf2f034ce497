// Stand-in for the maker's picture-selector "all" tab (unpublished): a grid to check rows in order and preview them.
package com.stark.picselect.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.GridSpacingItemDecoration;

import java.util.Locale;

import app.adapter.CallbackRouter;
import app.callback.CallbackDispatcher;

public class SelectAllFragment extends Fragment {
    private RecyclerView mRecyclerView;

    /** The tab this fragment shows: 0 all, 1 videos, 2 pictures. */
    protected int getTab() {
        return 0;
    }

    /** Hands a row to this tab's preview handler. */
    protected void preview(int position, SelectMediaEntity entity) {
        new CallbackDispatcher(this, 7).onSelectMediaPreview(position, entity);
    }

    public void refresh() {
        if (mRecyclerView != null) mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PictureSelectActivity activity = (PictureSelectActivity) requireActivity();
        int side = getResources().getDisplayMetrics().widthPixels / 3;
        mRecyclerView = new RecyclerView(activity);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(8));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return activity.getTabMedia(getTab()).size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(activity);
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side));
                ImageView thumb = new ImageView(activity);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                TextView label = new TextView(activity);
                label.setTextColor(Color.WHITE);
                cell.addView(thumb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
                return new RecyclerView.ViewHolder(cell) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SelectMediaEntity entity = activity.getTabMedia(getTab()).get(position);
                FrameLayout cell = (FrameLayout) holder.itemView;
                Glide.with(cell).load(Uri.parse(entity.getUri())).into((ImageView) cell.getChildAt(0));
                long seconds = entity.getDuration() / 1000;
                ((TextView) cell.getChildAt(1)).setText(entity.isChecked() ? String.valueOf(activity.getSelected().indexOf(entity) + 1)
                        : entity.getType() == MediaType.Type.VIDEO ? String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60) : "");
                cell.setOnClickListener(v -> {
                    activity.toggle(entity);
                    new CallbackRouter(activity, 9).onSelectMediaPreview(position, entity);
                });
                cell.setOnLongClickListener(v -> {
                    preview(position, entity);
                    return true;
                });
            }
        });
        return mRecyclerView;
    }
}
