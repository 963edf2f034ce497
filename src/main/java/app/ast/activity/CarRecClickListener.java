/*
 * Handles the buttons of the car result screen in the same way, by the index fixed at
 * construction: 0 goes back, 1 toggles the like flag and any other index toggles the collect flag.
 * Each toggle finds the history record titled with the first car result's name, sets the icon from
 * the old flag, flips the flag and updates the record.
 */
package app.ast.activity;

import android.view.View;

import flc.ast.bean.HistoryBean;
import app.history.AppDatabaseHolder;

public final class CarRecClickListener implements View.OnClickListener {
    public final int index;
    public final CarRecActivity activity;

    public CarRecClickListener(CarRecActivity carRecActivity, int index) {
        this.index = index;
        this.activity = carRecActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // Needs at least one entry in sCarRets and a stored record with that title.
                HistoryBean likedBean = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(CarRecActivity.sCarRets.get(0).name);
                // The icon is picked before the flag is flipped below.
                this.activity.mDataBinding.ivLike.setBackgroundResource(likedBean.isDz ? 2131558414 : 2131558415);
                likedBean.isDz = !likedBean.isDz;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(likedBean);
                return;
            default:
                HistoryBean collectedBean = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(CarRecActivity.sCarRets.get(0).name);
                this.activity.mDataBinding.ivCollect.setBackgroundResource(collectedBean.isCollect ? 2131558423 : 2131558424);
                collectedBean.isCollect = !collectedBean.isCollect;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(collectedBean);
                return;
        }
    }
}
