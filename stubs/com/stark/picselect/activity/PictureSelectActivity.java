// Stand-in for the maker's picture selector screen (unpublished): album tabs, preview, picks to PictureSelectorConfig.
package com.stark.picselect.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import listener.SelectResultListener;
import media.MediaQuery;
import pictureselect.PictureSelectorConfig;
import stark.common.basic.utils.RxUtil;

public class PictureSelectActivity extends AppCompatActivity {
    private final List<SelectMediaEntity> mMedia = new ArrayList<>();
    private final List<SelectMediaEntity> mSelected = new ArrayList<>();
    private final int mContainerId = View.generateViewId();
    private SelectAllFragment mFragment;
    private ImageView mPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout bar = new LinearLayout(this);
        String[] names = {"全部", "视频", "图片", "确定"};
        for (int i = 0; i < names.length; i++) {
            TextView tv = new TextView(this);
            tv.setText(names[i]);
            tv.setPadding(24, 24, 24, 24);
            int tab = i;
            tv.setOnClickListener(v -> {
                if (tab == 3) confirm();
                else showTab(tab);
            });
            bar.addView(tv);
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(mContainerId);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(bar);
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPreview = new ImageView(this);
        mPreview.setBackgroundColor(Color.BLACK);
        mPreview.setVisibility(View.GONE);
        mPreview.setOnClickListener(v -> v.setVisibility(View.GONE));
        FrameLayout root = new FrameLayout(this);
        root.addView(column);
        root.addView(mPreview);
        setContentView(root);
        showTab(0);
        RxUtil.create(this, new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = MediaQuery.loadMedia(PictureSelectActivity.this, 1);
                list.addAll(MediaQuery.loadMedia(PictureSelectActivity.this, 2));
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mMedia.addAll(list);
                refreshAllPosition();
            }
        });
    }

    private void showTab(int tab) {
        mFragment = tab == 0 ? new SelectAllFragment() : tab == 1 ? new SelectVideoFragment() : new SelectPhotoFragment();
        getSupportFragmentManager().beginTransaction().replace(mContainerId, mFragment).commitNow();
    }

    /** The rows of a tab: 0 all, 1 videos, 2 pictures. */
    public List<SelectMediaEntity> getTabMedia(int tab) {
        if (tab == 0) return mMedia;
        List<SelectMediaEntity> list = new ArrayList<>();
        for (SelectMediaEntity e : mMedia) {
            if ((e.getType() == MediaType.Type.VIDEO) == (tab == 1)) list.add(e);
        }
        return list;
    }

    /** The checked rows in the order they were checked. */
    public List<SelectMediaEntity> getSelected() {
        return mSelected;
    }

    public void toggle(SelectMediaEntity entity) {
        entity.setChecked(!entity.isChecked());
        if (entity.isChecked()) mSelected.add(entity);
        else mSelected.remove(entity);
    }

    /** Shows the row at position of the tab over the grid; a tap on it closes it. */
    public void goPreview(int tab, int position) {
        Glide.with(this).load(Uri.parse(getTabMedia(tab).get(position).getUri())).into(mPreview);
        mPreview.setVisibility(View.VISIBLE);
    }

    public void refreshAllPosition() {
        mFragment.refresh();
    }

    private void confirm() {
        if (mSelected.isEmpty()) return;
        SelectResultListener listener = PictureSelectorConfig.getInstance().resultListener;
        if (listener != null) listener.onResult(new ArrayList<>(mSelected));
        finish();
    }
}
