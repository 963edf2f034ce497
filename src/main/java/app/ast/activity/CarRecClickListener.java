package app.ast.activity;

import android.view.View;

import flc.ast.bean.HistoryBean;
import app.history.AppDatabaseHolder;

/**
 * Same as the animal listener, but the history record is found from the first entry in sCarRets.
 */
public final class CarRecClickListener implements View.OnClickListener {
    public final int index;
    public final CarRecActivity activity;

    public CarRecClickListener(CarRecActivity carRecActivity, int i) {
        this.index = i;
        this.activity = carRecActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // The record is looked up by the name of element 0 of sCarRets.
                HistoryBean findByName = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(CarRecActivity.sCarRets.get(0).name);
                this.activity.mDataBinding.ivLike.setBackgroundResource(findByName.isDz ? 2131558414 : 2131558415);
                // The icon above was chosen from the value before this flip. Keep this order.
                findByName.isDz = !findByName.isDz;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(findByName);
                return;
            default:
                HistoryBean findByName2 = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(CarRecActivity.sCarRets.get(0).name);
                this.activity.mDataBinding.ivCollect.setBackgroundResource(findByName2.isCollect ? 2131558423 : 2131558424);
                // The icon is chosen before the flip, then the new state is stored with update().
                findByName2.isCollect = !findByName2.isCollect;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(findByName2);
                return;
        }
    }
}
