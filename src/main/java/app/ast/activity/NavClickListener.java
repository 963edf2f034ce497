/*
 * Click listener that maps type to one action: 0 refreshes the picture-select activity behind a
 * PictureLoadCallback, 1 closes SelPicActivity, and any other value closes
 * TranslationResultsActivity.
 */
package app.ast.activity;

import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Must match type, since onClick casts it without checking.
     */
    public final Object target;
    public final int type;

    public NavClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((PictureLoadCallback) this.target).activity.refreshPosition();
                return;
            case 1:
                ((SelPicActivity) this.target).onBackPressed();
                return;
            default:
                ((TranslationResultsActivity) this.target).onBackPressed();
                return;
        }
    }
}
