/*
 * Camera screen that captures a photo and sends it to an image-recognition API as a plant, animal
 * or car query. initView asks for camera permission and picks the starting tab from the static
 * type field. The permission, result and camera callback classes are separate objects that get
 * this activity. The static call*, get and set bridges let them reach private members. mRetBitmap
 * is the shared state between capture and recognition: each recognition call sends whatever bitmap
 * is stored there, so it must be set before plantRec, animalRec or identifyCar runs.
 */
package app.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import camera.CameraPictureListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeIdentifyBinding;

import stark.common.apis.ApiManager;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeIdentifyActivity extends BaseAc<ActivityHomeIdentifyBinding> {

    /**
     * Tracks whether the torch is on. openFlash flips it and uses it to decide which of ivFlash
     * and tvFlash is shown.
     */
    private boolean isFlash = false;
    private Bitmap mRetBitmap;
    /**
     * Static, so it is shared by every instance. initView uses it as a tab index, so it must be a
     * valid position: getTabAt returns null for an out-of-range index, and select() would then
     * throw.
     */
    public static int type;

    private void animalRec() {
        // The three recognitions share one result callback class and differ only by this integer:
        // plant passes 0, animal 1 and car 2.
        ApiManager.imgApi().identifyAnimal(this, mRetBitmap, new HomeIdentifyResultCallback(this, 1));
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(2131755245))
            .callback(new HomeIdentifyPermissionCallback(this))
            .request();
    }

    private void getPicturePermission() {
        // A custom permission string, checked before the album is opened, separate from the camera
        // permission requested at startup.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(2131755246))
            .callback(new HomeIdentifyPicturePermissionCallback(this))
            .request();
    }

    private void identifyCar() {
        ApiManager.imgApi().identifyCar(this, mRetBitmap, new HomeIdentifyResultCallback(this, 2));
    }

    /**
     * Filter used by initCameraView that keeps only sizes whose width matches the screen width
     * exactly. With a 1080 px wide screen, 1080x1920 passes and 1440x2560 is rejected.
     */
    public static boolean isWidthEqual(int realWidth, Size size) {
        return size.getWidth() == realWidth;
    }

    /**
     * Static bridges so the separate callback classes, which hold this activity, can read and
     * write the private bitmap and call the private recognition and camera-setup methods.
     */
    public static Bitmap getRetBitmap(HomeIdentifyActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setRetBitmap(HomeIdentifyActivity activity, Bitmap mRetBitmap) {
        activity.mRetBitmap = mRetBitmap;
    }

    public static void callAnimalRec(HomeIdentifyActivity activity) {
        activity.animalRec();
    }

    public static void callIdentifyCar(HomeIdentifyActivity activity) {
        activity.identifyCar();
    }

    public static void callInitCameraView(HomeIdentifyActivity activity) {
        activity.initCameraView();
    }

    public static void callPlantRec(HomeIdentifyActivity activity) {
        activity.plantRec();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_identify;
    }

    @Override
    public void initView() {
        getPermission();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvFlash.setOnClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
        mDataBinding.ivChange.setOnClickListener(this);
        mDataBinding.ivPic.setOnClickListener(this);
        mDataBinding.ivTakePhoto.setOnClickListener(this);
        // Selects the starting tab before the listener is attached, so this initial selection does
        // not reach HomeTabSelectListener.
        mDataBinding.tabLayout.getTabAt(type).select();
        mDataBinding.tabLayout.addOnTabSelectedListener(new HomeTabSelectListener());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivChange:
                // Any facing other than BACK switches to BACK, so repeated taps alternate between
                // the two cameras.
                Facing facing = mDataBinding.cameraView.getFacing();
                if (facing == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.ivTakePhoto:
                // Captures from the preview stream. The picture reaches the CameraPictureListener
                // registered in initCameraView.
                mDataBinding.cameraView.takePictureSnapshot();
                break;
            case R.id.ivFlash:
            case R.id.tvFlash:
                openFlash();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPic:
                getPicturePermission();
                break;
        }
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // Binding the camera to the activity lifecycle lets CameraView open and close the camera
        // with resume and pause, so no manual open or close is needed.
        mDataBinding.cameraView.setLifecycleOwner(this);

        //获取屏幕分辨率
        int screenW = DensityUtil.getWith(mContext);
        int screenH = DensityUtil.getHeight(mContext);
        // maxArea keeps sizes whose area is at most the screen area. and() requires both
        // conditions. On a 1080x2340 screen the limit is 2,527,200: 1080x1920 (2,073,600) passes
        // both, while 1080x2400 (2,592,000) fails the area check.
        SizeSelector width = SizeSelectors.maxArea(screenW * screenH);
        SizeSelector height = SizeSelectors.withFilter(size -> isWidthEqual(screenW, size));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(width, height));// 设置输出照片分辨率最大值，预览区域的图像质量
        // Registers the capture listener with tag 3, the value that identifies this screen to the
        // shared listener class.
        mDataBinding.cameraView.addCameraListener(new CameraPictureListener(this, 3));
    }

    private void openFlash() {
        if (isFlash) {
            isFlash = false;
            mDataBinding.ivFlash.setVisibility(View.VISIBLE);
            mDataBinding.tvFlash.setVisibility(View.GONE);
            mDataBinding.cameraView.setFlash(Flash.OFF);
        } else {
            isFlash = true;
            mDataBinding.ivFlash.setVisibility(View.GONE);
            mDataBinding.tvFlash.setVisibility(View.VISIBLE);
            // TORCH keeps the light on continuously, so the preview is lit too, not just the
            // moment of capture.
            mDataBinding.cameraView.setFlash(Flash.TORCH);
        }
    }

    private void plantRec() {
        ApiManager.imgApi().identifyPlant(this, mRetBitmap, new HomeIdentifyResultCallback(this, 0));
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the captured photo so it is not still showing when the user comes back.
        mDataBinding.ivPhoto.setVisibility(View.GONE);
    }
}
