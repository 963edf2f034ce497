/*
 * Grid screen for choosing pictures. initView empties the shared SelectedMediaStore collections
 * and then asks for media permission. The permission callback holds this activity and can start
 * loading through callGetDate, which runs PictureLoadCallback through RxUtil. The adapter and
 * layout manager are created outside this class and stored through the static setters.
 * refreshPosition redraws the grid once selections change. Destroying the screen clears the result
 * listener on the PictureSelectorConfig singleton.
 */
package app.ast.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureSelectItemMyAdapter;
import flc.ast.databinding.ActivityPictureSelectBinding;

import pictureselect.PictureSelectorConfig;
import app.callback.SelectedMediaStore;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PictureSelectActivity extends BaseAc<ActivityPictureSelectBinding> {

    private PictureSelectItemMyAdapter pictureSelectItemAdapter;
    private GridLayoutManager          gridLayoutManager;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_select;
    }

    @Override
    public void initView() {
        // 获取权限
        getPicturePermission();
        // The three static collections are cleared together so picks from an earlier visit do not
        // carry over and the list, paths and indexes stay in step.
        SelectedMediaStore.selectedList.clear();
        SelectedMediaStore.selectedPaths.clear();
        SelectedMediaStore.selectedIndexes.clear();
        // Back and confirm share one listener class, told apart by tags 0 and 1.
        mDataBinding.ivBack.setOnClickListener(new PictureSelectClickListener(this, 0));

        mDataBinding.tvConfirm.setOnClickListener(new PictureSelectClickListener(this, 1));
    }

    private void getDate() {
        RxUtil.create(new PictureLoadCallback(this));
    }

    private void getPicturePermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(2131755246))
            .callback(new PictureSelectPermissionCallback(this))
            .request();
    }

    @Override
    public void initData() {

    }

    public static GridLayoutManager getGridLayoutManager(PictureSelectActivity activity) {
        return activity.gridLayoutManager;
    }

    public static PictureSelectItemMyAdapter getPictureSelectItemAdapter(PictureSelectActivity activity) {
        return activity.pictureSelectItemAdapter;
    }

    public static void setGridLayoutManager(PictureSelectActivity activity, GridLayoutManager gridLayoutManager) {
        activity.gridLayoutManager = gridLayoutManager;
    }

    public static void setPictureSelectItemAdapter(PictureSelectActivity activity, PictureSelectItemMyAdapter pictureSelectItemMyAdapter) {
        activity.pictureSelectItemAdapter = pictureSelectItemMyAdapter;
    }

    public static void callGetDate(PictureSelectActivity activity) {
        activity.getDate();
    }

    public void refreshPosition() {
        // The adapter only exists after loading finishes, so calls before that do nothing. When it
        // does run, every grid item is rebound, not just the changed one.
        if (pictureSelectItemAdapter != null) {
            pictureSelectItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The config is a singleton, so dropping the listener stops it from keeping a reference
        // after this screen closes.
        PictureSelectorConfig.getInstance().resultListener = null;
    }

}
