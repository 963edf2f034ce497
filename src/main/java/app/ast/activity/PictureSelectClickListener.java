/*
 * Click handler for the picture-select screen. Type 0 goes back. Any other value checks the shared
 * selection and, when it is not empty and a result listener is set, starts the collage screen with
 * the selected file paths.
 */
package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.jigsaw.pinct.BasePinChangTuActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

import pictureselect.PictureSelectorConfig;
import listener.SelectResultListener;
import app.callback.SelectedMediaStore;

public final class PictureSelectClickListener implements View.OnClickListener {
    public final PictureSelectActivity activity;
    public final int type;

    public PictureSelectClickListener(PictureSelectActivity pictureSelectActivity, int type) {
        this.type = type;
        this.activity = pictureSelectActivity;
    }

    @Override
    public final void onClick(View view) {
        PictureSelectActivity pictureSelectActivity = this.activity;
        switch (this.type) {
            case 0:
                pictureSelectActivity.onBackPressed();
                return;
            default:
                // The selection comes from the static SelectedMediaStore list, which is shared
                // with the picker.
                ArrayList<SelectMediaEntity> selectedList = SelectedMediaStore.selectedList;
                int size = selectedList.size();
                PictureSelectorConfig.getInstance();
                // With nothing selected, a toast is shown with the minimum count 1 formatted into
                // its message; one or more items pass this check.
                if (size < 1) {
                    PictureSelectorConfig.getInstance();
                    ToastUtils.showShort(pictureSelectActivity.getString(2131755729, 1));
                    return;
                } else if (((SelectResultListener) PictureSelectorConfig.getInstance().resultListener) != null) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (SelectMediaEntity selectMediaEntity : selectedList) {
                        arrayList.add(selectMediaEntity.getPath());
                    }
                    // Paths are copied in list order, so the collage receives the images in the
                    // order they sit in the selection.
                    BasePinChangTuActivity.start(pictureSelectActivity.mContext, SubPinChangTuActivity.class, arrayList, true);
                    return;
                } else {
                    return;
                }
        }
    }
}
