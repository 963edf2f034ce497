/*
 * Holds the translation camera screen's views. As on the identify screen, a CameraView preview and
 * a zoomable ImageViewTouch share the screen. ivAlbum is the alternative to shooting, and ivFlash
 * and tvFlash are both image views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Translation camera screen; ivPhoto shows the captured frame. Fields are final and set once.
 */
public abstract class ActivityPhotoTranslationBinding extends ViewDataBinding {

    public final AppCompatImageView ivReturn;
    public final AppCompatImageView ivAlbum;
    public final CameraView cameraView;
    public final ImageViewTouch ivPhoto;
    public final AppCompatImageView ivTakePhoto;
    public final AppCompatImageView ivFlash;
    public final AppCompatImageView tvFlash;

    /**
     * Every image-view argument has the same type, so the compiler cannot catch arguments passed
     * in the wrong order.
     */
    public ActivityPhotoTranslationBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView ivReturn, final AppCompatImageView ivAlbum, final CameraView cameraView, final ImageViewTouch ivPhoto, final AppCompatImageView ivTakePhoto, final AppCompatImageView ivFlash, final AppCompatImageView tvFlash) {
        // 0 means this binding watches no observable fields.
        super((Object) bindingComponent, root, 0);
        this.ivReturn = ivReturn;
        this.ivAlbum = ivAlbum;
        this.cameraView = cameraView;
        this.ivPhoto = ivPhoto;
        this.ivTakePhoto = ivTakePhoto;
        this.ivFlash = ivFlash;
        this.tvFlash = tvFlash;
    }
}
