// Stand-in for the maker's picture-selector photo tab (unpublished): the grid of SelectAllFragment over the pictures.
package com.stark.picselect.fragment;

import com.stark.picselect.entity.SelectMediaEntity;

import app.adapter.CallbackRouter;

public class SelectPhotoFragment extends SelectAllFragment {
    @Override
    protected int getTab() {
        return 2;
    }

    @Override
    protected void preview(int position, SelectMediaEntity entity) {
        new CallbackRouter(this, 0).onSelectMediaPreview(position, entity);
    }
}
