package app.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;

import java.util.List;

import callback.ResultListener;

/**
 * Index 0 hands results to the plant screen, 1 to the animal screen, and any other index to the
 * car screen.
 */
public final class HomeIdentifyResultCallback implements ResultListener {
    public final int index;
    public final HomeIdentifyActivity activity;

    public HomeIdentifyResultCallback(HomeIdentifyActivity homeIdentifyActivity, int i) {
        this.index = i;
        this.activity = homeIdentifyActivity;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        switch (this.index) {
            case 0:
                List list = (List) result;
                HomeIdentifyActivity homeIdentifyActivity = this.activity;
                // The dialog is dismissed first on every path, including failure.
                homeIdentifyActivity.dismissDialog();
                if (success) {
                    // A null or empty list is treated like a failure: view ivPhoto is hidden and the tip
                    // is shown.
                    if (list == null || list.size() == 0) {
                        homeIdentifyActivity.mDataBinding.ivPhoto.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_identify);
                        return;
                    }
                    // Static fields are set before startActivity so the next screen finds them at
                    // startup. The non-empty check keeps element 0 available.
                    PlantRecActivity.sBitmap = HomeIdentifyActivity.getRetBitmap(homeIdentifyActivity);
                    PlantRecActivity.sPlantRets = list;
                    homeIdentifyActivity.startActivity(PlantRecActivity.class);
                    return;
                }
                homeIdentifyActivity.mDataBinding.ivPhoto.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.no_identify);
                return;
            case 1:
                List list2 = (List) result;
                HomeIdentifyActivity homeIdentifyActivity2 = this.activity;
                homeIdentifyActivity2.dismissDialog();
                if (success) {
                    if (list2 == null || list2.size() == 0) {
                        homeIdentifyActivity2.mDataBinding.ivPhoto.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_identify);
                        return;
                    }
                    // AnimalRecClickListener reads sAnimRets.get(0), which the size check above
                    // guarantees exists.
                    AnimalRecActivity.sBitmap = HomeIdentifyActivity.getRetBitmap(homeIdentifyActivity2);
                    AnimalRecActivity.sAnimRets = list2;
                    homeIdentifyActivity2.startActivity(AnimalRecActivity.class);
                    return;
                }
                homeIdentifyActivity2.mDataBinding.ivPhoto.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.no_identify);
                return;
            default:
                List list3 = (List) result;
                HomeIdentifyActivity homeIdentifyActivity3 = this.activity;
                homeIdentifyActivity3.dismissDialog();
                if (success) {
                    if (list3 == null || list3.size() == 0) {
                        homeIdentifyActivity3.mDataBinding.ivPhoto.setVisibility(View.GONE);
                        ToastUtils.showShort(R.string.no_identify);
                        return;
                    }
                    // CarRecClickListener reads sCarRets.get(0), which the size check above
                    // guarantees exists.
                    CarRecActivity.sBitmap = HomeIdentifyActivity.getRetBitmap(homeIdentifyActivity3);
                    CarRecActivity.sCarRets = list3;
                    homeIdentifyActivity3.startActivity(CarRecActivity.class);
                    return;
                }
                homeIdentifyActivity3.mDataBinding.ivPhoto.setVisibility(View.GONE);
                ToastUtils.showShort(R.string.no_identify);
                return;
        }
    }
}
