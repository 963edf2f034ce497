/*
 * One adapter class serves several callback interfaces. It picks its behaviour from the Object
 * target it was built with and, for camera snapshots, from the int type. Each method casts target
 * to the one class it expects, so a listener built with a different target fails with a
 * ClassCastException. Results move through static fields shared with the activities, such as
 * PhotoTranslationActivity.mRetBitmap and DetailsActivity.bean, and each must be set before the
 * next step reads it.
 */
package app.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.BitmapCallback;

import flc.ast.dialog.ConfirmListener;
import flc.ast.dialog.CropListener;

import callback.ResultListener;
import camera.CameraPictureListener;
import flc.ast.bean.HistoryBean;
import app.history.AppDatabaseHolder;
import select.OnMediaItemClickListener;

public final class ActivityBitmapCallback implements BitmapCallback, CropListener, ConfirmListener, ResultListener, OnMediaItemClickListener {
    /**
     * Read only by onBitmapReady; the other callbacks ignore it.
     */
    public final int type;
    /**
     * What this must be depends on the callback used: a PhotoTranslationActivity for cropping, a
     * PictureLoadCallback for media preview, a CameraPictureListener for snapshots, a
     * DetailsClickListener for confirm and an ImageBeautificationActivity for results.
     */
    public final Object target;

    public ActivityBitmapCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void applyCropBitmap(Bitmap bitmap) {
        // Stored in the shared static field first, so it holds the cropped bitmap by the time
        // applyCropImage is called.
        PhotoTranslationActivity.mRetBitmap = bitmap;
        ((PhotoTranslationActivity) target).applyCropImage();
    }

    /**
     * Position and item are ignored; a preview tap only asks the picture-select activity to
     * refresh.
     */
    @Override
    public void onSelectMediaPreview(int position, Object obj) {
        ((PictureLoadCallback) target).activity.refreshPosition();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Type 0 handles a photo-translation snapshot and any other type a home-identify snapshot.
        // In both cases target must be a CameraPictureListener.
        switch (type) {
            case 0:
                CameraPictureListener cameraPictureListener = (CameraPictureListener) target;
                ((PhotoTranslationActivity) cameraPictureListener.host).mDataBinding.ivPhoto.setImageBitmap(bitmap);
                // Kept in the static field too, which OcrInitCallback later reads as the picture
                // to recognise.
                PhotoTranslationActivity.mRetBitmap = bitmap;
                ((PhotoTranslationActivity) cameraPictureListener.host).mDataBinding.cameraView.setVisibility(View.GONE);
                ((PhotoTranslationActivity) cameraPictureListener.host).mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
                ((PhotoTranslationActivity) cameraPictureListener.host).applyCropImage();
                return;
            default:
                HomeIdentifyActivity homeIdentifyActivity = (HomeIdentifyActivity) ((CameraPictureListener) target).host;
                homeIdentifyActivity.mDataBinding.ivPhoto.setImageBitmap(bitmap);
                homeIdentifyActivity.mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
                // Stored before the dialog opens, so the bitmap is in place before the delayed
                // task runs a second later.
                HomeIdentifyActivity.setRetBitmap(homeIdentifyActivity, bitmap);
                homeIdentifyActivity.showDialog(homeIdentifyActivity.getString(2131755706));
                // The Handler is bound to the current thread's looper, and RunnableTask with type
                // 0 runs after 1000 ms while the dialog stays up.
                new Handler().postDelayed(new RunnableTask(this, 0), 1000L);
                return;
        }
    }

    @Override
    public void onConfirm() {
        DetailsClickListener detailsClickListener = (DetailsClickListener) target;
        // The icon is chosen from the flag before it flips: if isCollect is true, 2131558423 is
        // shown and the flag then becomes false.
        detailsClickListener.activity.mDataBinding.ivCollect.setBackgroundResource((DetailsActivity.bean.isCollect ? 2131558423 : 2131558424));
        HistoryBean historyBean = DetailsActivity.bean;
        historyBean.isCollect = !historyBean.isCollect;
        // The flipped bean is written back through the history DAO before the method returns.
        AppDatabaseHolder.getInstance().database.getHistoryDao().update(DetailsActivity.bean);
    }

    @Override
    public void onResult(boolean success, String str, Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ImageBeautificationActivity imageBeautificationActivity = (ImageBeautificationActivity) this.target;
        // The dialog is dismissed before the success check, so it also closes on failure.
        imageBeautificationActivity.dismissDialog();
        if (!success) {
            ToastUtils.showShort(imageBeautificationActivity.getString(2131755235));
            return;
        }
        imageBeautificationActivity.mDataBinding.ivImage.setImageBitmap(bitmap);
        // On success the effect bitmap is both shown and stored, and SaveBitmapCallback later
        // saves this stored image.
        ImageBeautificationActivity.setSpecialEffectBmp(imageBeautificationActivity, bitmap);
    }
}
