/*
 * Handles the three buttons of the animal result screen, chosen by the index fixed at
 * construction: 0 goes back, 1 toggles the like flag and any other index toggles the collect flag.
 * Each toggle looks up the stored history record whose title is the name of the first recognition
 * result. It then sets the icon, flips the flag and writes the record back.
 */
package app.ast.activity;

import android.view.View;

import flc.ast.bean.HistoryBean;
import app.history.AppDatabaseHolder;

public final class AnimalRecClickListener implements View.OnClickListener {
    public final int index;
    public final AnimalRecActivity activity;

    public AnimalRecClickListener(AnimalRecActivity animalRecActivity, int index) {
        this.index = index;
        this.activity = animalRecActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // Needs at least one entry in sAnimRets and a stored record with that title.
                HistoryBean likedBean = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(AnimalRecActivity.sAnimRets.get(0).name);
                // The icon is chosen from the flag's value before the flip on the next line.
                this.activity.mDataBinding.ivLike.setBackgroundResource(likedBean.isDz ? 2131558414 : 2131558415);
                likedBean.isDz = !likedBean.isDz;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(likedBean);
                return;
            default:
                HistoryBean collectedBean = AppDatabaseHolder.getInstance().database.getHistoryDao().findByTitle(AnimalRecActivity.sAnimRets.get(0).name);
                this.activity.mDataBinding.ivCollect.setBackgroundResource(collectedBean.isCollect ? 2131558423 : 2131558424);
                collectedBean.isCollect = !collectedBean.isCollect;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(collectedBean);
                return;
        }
    }
}
