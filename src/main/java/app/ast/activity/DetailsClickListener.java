/*
 * Handles the buttons of the details screen. It works directly on the shared static
 * DetailsActivity.bean record instead of looking one up, and writes it back through the history
 * DAO after each change. Index 0 goes back, 1 toggles the like flag, and any other index adds to
 * or leaves favourites.
 */
package app.ast.activity;

import android.view.View;

import flc.ast.R;
import flc.ast.dialog.WhetherDialog;
import app.history.AppDatabaseHolder;

public final class DetailsClickListener implements View.OnClickListener {
    public final int index;
    public final DetailsActivity activity;

    public DetailsClickListener(DetailsActivity detailsActivity, int index) {
        this.index = index;
        this.activity = detailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.mDataBinding.ivLike.setBackgroundResource(DetailsActivity.bean.isDz ? 2131558414 : 2131558415);
                DetailsActivity.bean.isDz = !DetailsActivity.bean.isDz;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(DetailsActivity.bean);
                return;
            default:
                // Leaving favourites first asks for confirmation in a WhetherDialog. Its answer
                // goes to an ActivityBitmapCallback with index 2, so this branch changes nothing
                // itself.
                if (DetailsActivity.bean.isCollect) {
                    new WhetherDialog(this.activity.mContext, this.activity.getString(R.string.give_up_favorites), new ActivityBitmapCallback(this, 2)).show();
                    return;
                }
                // Only reached when isCollect is false, so the icon takes the false branch and the
                // flag becomes true.
                this.activity.mDataBinding.ivCollect.setBackgroundResource(DetailsActivity.bean.isCollect ? 2131558423 : 2131558424);
                DetailsActivity.bean.isCollect = !DetailsActivity.bean.isCollect;
                AppDatabaseHolder.getInstance().database.getHistoryDao().update(DetailsActivity.bean);
                return;
        }
    }
}
