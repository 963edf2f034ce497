/*
 * Loads media for SelPicActivity. doBackground queries items through MediaQuery, and accept gives
 * the list to the activity's existing adapter and shows the grid.
 */
package app.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import media.MediaQuery;

public final class SelPicLoadCallback implements RxUtil.Callback {
    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity selPicActivity) {
        this.activity = selPicActivity;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        SelPicActivity selPicActivity = this.activity;
        SelPicActivity.getPicAdapter(selPicActivity).setList(list);
        // Made visible only after setList, once the list has been handed over.
        selPicActivity.mDataBinding.rvPicture.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQuery.loadMedia(this.activity.mContext, 1));
    }
}
