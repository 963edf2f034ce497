// Stand-in for the maker's picture-selector video tab (unpublished): the grid of SelectAllFragment over the videos.
package com.stark.picselect.fragment;

import com.stark.picselect.entity.SelectMediaEntity;

import app.callback.CallbackDispatcher;

public class SelectVideoFragment extends SelectAllFragment {
    @Override
    protected int getTab() {
        return 1;
    }

    @Override
    protected void preview(int position, SelectMediaEntity entity) {
        new CallbackDispatcher(this, 0).onSelectMediaPreview(position, entity);
    }
}
