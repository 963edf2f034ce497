/*
 * Loads media for the picture-select screen and builds its grid. doBackground queries media
 * through MediaQuery. accept then receives the list, creates the adapter, wires its select and
 * click listeners and a three-column grid, and sets them on the RecyclerView. It also replaces the
 * global result listener in PictureSelectorConfig.
 */
package app.ast.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.stark.picselect.utils.GridSpacingItemDecoration;

import flc.ast.adapter.PictureSelectItemMyAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import pictureselect.PictureSelectorConfig;
import app.deviceid.OaidHelper;
import media.MediaQuery;

public final class PictureLoadCallback implements RxUtil.Callback {
    /**
     * Also reached through this callback by NavClickListener type 0 and ActivityBitmapCallback,
     * which call refreshPosition on it.
     */
    public final PictureSelectActivity activity;

    public PictureLoadCallback(PictureSelectActivity pictureSelectActivity) {
        this.activity = pictureSelectActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        PictureSelectActivity pictureSelectActivity = this.activity;
        Context context = pictureSelectActivity.mContext;
        PictureSelectItemMyAdapter pictureSelectItemMyAdapter = new PictureSelectItemMyAdapter();
        pictureSelectItemMyAdapter.context = context;
        pictureSelectItemMyAdapter.mediaList = list;
        PictureSelectActivity.setPictureSelectItemAdapter(pictureSelectActivity, pictureSelectItemMyAdapter);
        // Overwrites the shared singleton's listener on each load; PictureSelectClickListener
        // reads it to decide whether to continue.
        PictureSelectorConfig.getInstance().resultListener = new OaidHelper(22);
        PictureSelectActivity.getPictureSelectItemAdapter(pictureSelectActivity).selectListener = new NavClickListener(this, 0);
        PictureSelectActivity.getPictureSelectItemAdapter(pictureSelectActivity).clickListener = new ActivityBitmapCallback(this, 5);
        PictureSelectActivity.setGridLayoutManager(pictureSelectActivity, new GridLayoutManager(pictureSelectActivity.mContext, 3));
        pictureSelectActivity.mDataBinding.rvPicture.setLayoutManager(PictureSelectActivity.getGridLayoutManager(pictureSelectActivity));
        // Spacing of 14 dp is converted to pixels for the device's screen density.
        pictureSelectActivity.mDataBinding.rvPicture.addItemDecoration(new GridSpacingItemDecoration(com.blankj.utilcode.util.SizeUtils.dp2px(14.0f)));
        pictureSelectActivity.mDataBinding.rvPicture.setAdapter(PictureSelectActivity.getPictureSelectItemAdapter(pictureSelectActivity));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.loadMedia(this.activity.mContext, 1));
    }
}
