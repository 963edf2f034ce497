/*
 * Camera screen that captures a photo, or gets one from an album dialog, and then starts a
 * text-recognition step through applyCropImage. initView requests camera permission. The
 * permission callback holds this activity and can set up the camera through the static
 * callInitCameraView bridge. Return, album and shutter clicks go to PhotoTranslationClickListener,
 * told apart by the integer tag. Only the flash controls go through onClickCallback. The captured
 * image is kept in the static mRetBitmap, so other classes in the package can reach it.
 */
package app.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import camera.CameraPictureListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPhotoTranslationBinding;
import flc.ast.dialog.AlbumDialog;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType;

public class PhotoTranslationActivity extends BaseAc<ActivityPhotoTranslationBinding> {

    /**
     * Static and package-visible, so one bitmap is shared by all instances and by other classes in
     * the package, and it outlives this activity.
     */
    static  Bitmap mRetBitmap;
    private boolean isTaken;
    private boolean isFlash = false;

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(2131755245))
            .callback(new PhotoTranslationPermissionCallback(this))
            .request();
    }

    public static void callInitCameraView(PhotoTranslationActivity photoTranslationActivity) {
        photoTranslationActivity.initCameraView();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_translation;
    }

    @Override
    public void initView() {
        getPermission();
        mDataBinding.ivReturn.setOnClickListener(new PhotoTranslationClickListener(this, 1));
        mDataBinding.ivAlbum.setOnClickListener(new PhotoTranslationClickListener(this, 2));
        mDataBinding.ivTakePhoto.setOnClickListener(new PhotoTranslationClickListener(this, 0));

        // Fits the shown photo to the view and disables zooming, so the user cannot pinch-zoom it.
        mDataBinding.ivPhoto.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivPhoto.setScaleEnabled(false);

        // Flash views use the activity as listener, unlike the buttons above, so their taps go
        // through onClickCallback.
        mDataBinding.ivFlash.setOnClickListener(this);
        mDataBinding.tvFlash.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setLifecycleOwner(this);

        //获取屏幕分辨率
        int screenW = DensityUtil.getWith(mContext);
        int screenH = DensityUtil.getHeight(mContext);
        // Same size rule as the identify screen: area at most the screen area and width equal to
        // the screen width. On 1080x2340, 1080x1920 qualifies.
        SizeSelector width = SizeSelectors.maxArea(screenW * screenH);
        SizeSelector height = SizeSelectors.withFilter(size -> isWidthEqual(screenW, size));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(width, height));// 设置输出照片分辨率最大值，预览区域的图像质量
        // Tag 4 tells the shared capture listener that the picture belongs to this screen.
        mDataBinding.cameraView.addCameraListener(new CameraPictureListener(this, 4));
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFlash:
            case R.id.tvFlash:
                openFlash();
                break;
        }
    }

    private void openFlash() {
        // Toggles between OFF and TORCH and swaps which flash view is visible, so the visible view
        // reflects the current state.
        if (isFlash) {
            isFlash = false;
            mDataBinding.ivFlash.setVisibility(View.VISIBLE);
            mDataBinding.tvFlash.setVisibility(View.GONE);
            mDataBinding.cameraView.setFlash(Flash.OFF);
        } else {
            isFlash = true;
            mDataBinding.ivFlash.setVisibility(View.GONE);
            mDataBinding.tvFlash.setVisibility(View.VISIBLE);
            mDataBinding.cameraView.setFlash(Flash.TORCH);
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 显示相册Dialog
     */
    private void showAlbumDialog() {
        // The album dialog returns its bitmap through the shared callback class with tag 1.
        new AlbumDialog(mContext, new ActivityBitmapCallback(this, 1)).show();
    }

    public void applyCropImage() {

        // Shows the progress dialog before the recognition setup runs through RxUtil.
        showDialog(getString(2131755251));
        RxUtil.create(new OcrInitCallback(this));
    }

    public static boolean isWidthEqual(int realWidth , Size size) {
        return size.getWidth() == realWidth;
    }
}
