/*
 * Click handler for the plant-result screen. Type 0 goes back, type 1 flips the like flag isDz,
 * and any other value flips the collect flag. Both flags belong to the stored history record for
 * the first plant result.
 */
package app.ast.activity;

import android.view.View;

import flc.ast.bean.HistoryBean;
import app.history.AppDatabaseHolder;

public final class PlantRecClickListener implements View.OnClickListener {
    public final PlantRecActivity activity;
    public final int type;

    public PlantRecClickListener(PlantRecActivity plantRecActivity, int type) {
        this.type = type;
        this.activity = plantRecActivity;
    }

    @Override
    public final void onClick(View view) {
        PlantRecActivity plantRecActivity = this.activity;
        switch (this.type) {
            case 0:
                plantRecActivity.onBackPressed();
                return;
            case 1:
                // The record is found by the name of the first result, so sPlantRets must hold at
                // least one item and a record with that title must exist.
                HistoryBean likedBean = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(PlantRecActivity.sPlantRets.get(0).name);
                // The icon follows the old flag: if isDz is true, 2131558414 is shown and isDz
                // becomes false before the update is saved.
                plantRecActivity.mDataBinding.ivLike.setBackgroundResource((likedBean.isDz ? 2131558414 : 2131558415));
                likedBean.isDz = !likedBean.isDz;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(likedBean);
                return;
            default:
                HistoryBean collectedBean = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(PlantRecActivity.sPlantRets.get(0).name);
                plantRecActivity.mDataBinding.ivCollect.setBackgroundResource((collectedBean.isCollect ? 2131558423 : 2131558424));
                collectedBean.isCollect = !collectedBean.isCollect;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(collectedBean);
                return;
        }
    }
}
