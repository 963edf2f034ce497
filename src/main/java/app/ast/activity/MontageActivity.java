/*
 * Opens the picture picker as soon as the screen's data initialises; initView sets up nothing of
 * its own. It builds a MediaSelector that holds this activity weakly and puts an OaidHelper result
 * listener on the builder's PictureSelectorConfig. It then starts PictureSelectActivity from the
 * activity recovered through that reference.
 */
package app.ast.activity;

import android.app.Activity;
import android.content.Intent;

import app.deviceid.OaidHelper;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMontageBinding;

import pictureselect.PictureSelectorConfig;
import selection.SelectionBuilder;
import selector.MediaSelector;

import java.lang.ref.WeakReference;

public class MontageActivity extends BaseAc<ActivityMontageBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_montage;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        selectMedia();
    }

    /**
     * 选择媒体信息
     */
    private void selectMedia() {
        MediaSelector mediaSelector = new MediaSelector(8);
        // A weak reference keeps the selector from holding the activity alive. Here get() still
        // returns this, because the launch happens during this activity's own initData.
        mediaSelector.target = new WeakReference<>(this);
        SelectionBuilder builder = mediaSelector.createBuilder();
        OaidHelper selectCallback = new OaidHelper(21);
        ((PictureSelectorConfig) builder.config).resultListener = selectCallback;
        MediaSelector selector = (MediaSelector) builder.owner;
        // The target is read back through the builder's owner selector, which is the same
        // MediaSelector created above.
        Intent intent = new Intent((Activity) ((WeakReference) selector.target).get(),
                com.stark.picselect.activity.PictureSelectActivity.class);
        ((Activity) ((WeakReference) selector.target).get()).startActivity(intent);
    }

}
