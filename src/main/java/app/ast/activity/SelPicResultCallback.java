/*
 * Handles recognition results for a picture chosen in SelPicActivity, with type choosing the kind:
 * 0 plant, 1 animal, and any other value car. Each branch dismisses the dialog. A failed call or
 * an empty result shows the same toast. Otherwise the branch passes the chosen bitmap and result
 * list through static fields to the matching result screen, then starts it.
 */
package app.ast.activity;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import callback.ResultListener;

public final class SelPicResultCallback implements ResultListener {
    public final SelPicActivity activity;
    public final int type;

    public SelPicResultCallback(SelPicActivity selPicActivity, int type) {
        this.type = type;
        this.activity = selPicActivity;
    }

    @Override
    public final void onResult(boolean success, String str, Object obj) {
        SelPicActivity selPicActivity = this.activity;
        switch (this.type) {
            case 0:
                // The list is stored as is; PlantRecClickListener later reads the name of its
                // first entry.
                List plantList = (List) obj;
                selPicActivity.dismissDialog();
                if (success) {
                    // Success with a null or empty list counts as failure, so the result screen
                    // never opens without an item, and sPlantRets.get(0) then has one.
                    if (plantList == null || plantList.size() == 0) {
                        ToastUtils.showShort(2131755674);
                        return;
                    }
                    // Both statics are set before startActivity, so the new screen finds them in
                    // place.
                    PlantRecActivity.sBitmap = SelPicActivity.getBitmap(selPicActivity);
                    PlantRecActivity.sPlantRets = plantList;
                    selPicActivity.startActivity(PlantRecActivity.class);
                    return;
                }
                ToastUtils.showShort(2131755674);
                return;
            case 1:
                List animalList = (List) obj;
                selPicActivity.dismissDialog();
                if (success) {
                    if (animalList == null || animalList.size() == 0) {
                        ToastUtils.showShort(2131755674);
                        return;
                    }
                    AnimalRecActivity.sBitmap = SelPicActivity.getBitmap(selPicActivity);
                    AnimalRecActivity.sAnimRets = animalList;
                    selPicActivity.startActivity(AnimalRecActivity.class);
                    return;
                }
                ToastUtils.showShort(2131755674);
                return;
            default:
                List carList = (List) obj;
                selPicActivity.dismissDialog();
                if (success) {
                    if (carList == null || carList.size() == 0) {
                        ToastUtils.showShort(2131755674);
                        return;
                    }
                    CarRecActivity.sBitmap = SelPicActivity.getBitmap(selPicActivity);
                    CarRecActivity.sCarRets = carList;
                    selPicActivity.startActivity(CarRecActivity.class);
                    return;
                }
                ToastUtils.showShort(2131755674);
                return;
        }
    }
}
