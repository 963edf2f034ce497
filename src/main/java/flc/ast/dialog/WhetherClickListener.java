/*
 * Handles both WhetherDialog buttons, picking the action from an int.
 */
package flc.ast.dialog;

import android.view.View;

/**
 * WhetherDialog's buttons: 0 cancels, 1 confirms; both close the dialog.
 */
public final class WhetherClickListener implements View.OnClickListener {
    public final WhetherDialog dialog;
    public final int type;

    public WhetherClickListener(WhetherDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss; any type other than 1 only closes the dialog.
        if (type == 1) {
            dialog.ilistener.onConfirm();
        }
        dialog.dismiss();
    }
}
