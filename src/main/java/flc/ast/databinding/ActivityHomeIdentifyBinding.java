/*
 * Holds the identify camera screen's views. The live CameraView and the zoomable ImageViewTouch
 * sit side by side, so a captured frame can be shown in place of the preview. ivFlash and tvFlash
 * are both image views. ivChange, ivPic and tabLayout are the remaining controls on the screen.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.otaliastudios.cameraview.CameraView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Identify camera screen; ivPhoto shows the captured frame, ivTakePhoto is the shutter. Fields are final and set once.
 */
public abstract class ActivityHomeIdentifyBinding extends ViewDataBinding {

    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivFlash;
    public final AppCompatImageView tvFlash;
    public final AppCompatImageView ivChange;
    public final CameraView cameraView;
    /**
     * ImageViewTouch, unlike a plain image view, handles touch gestures on the shown frame.
     */
    public final ImageViewTouch ivPhoto;
    public final AppCompatImageView ivPic;
    public final AppCompatImageView ivTakePhoto;
    public final TabLayout tabLayout;

    /**
     * Views arrive already located in root; swapping two same-typed parameters would silently bind
     * the wrong views.
     */
    public ActivityHomeIdentifyBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView ivBack, final AppCompatImageView ivFlash, final AppCompatImageView tvFlash, final AppCompatImageView ivChange, final CameraView cameraView, final ImageViewTouch ivPhoto, final AppCompatImageView ivPic, final AppCompatImageView ivTakePhoto, final TabLayout tabLayout) {
        // 0 observable local fields, so this binding watches no data.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivFlash = ivFlash;
        this.tvFlash = tvFlash;
        this.ivChange = ivChange;
        this.cameraView = cameraView;
        this.ivPhoto = ivPhoto;
        this.ivPic = ivPic;
        this.ivTakePhoto = ivTakePhoto;
        this.tabLayout = tabLayout;
    }
}
