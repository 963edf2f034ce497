/*
 * Routes both LanguageDialog buttons through one class, keyed by an int code.
 */
package flc.ast.dialog;

import android.view.View;

/**
 * LanguageDialog's buttons: code 0 closes, code 1 hands the selected language to the listener and closes.
 */
public final class LanguageDialogClickListener implements View.OnClickListener {
    public final LanguageDialog dialog;
    public final int code;

    public LanguageDialogClickListener(LanguageDialog dialog, int code) {
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // Any code other than 1 only closes; with no listener set, confirm still closes but
        // delivers nothing.
        if (code == 1 && dialog.listener != null) dialog.listener.onLanCodeSelected(dialog.mCurSelLanCode);
        dialog.dismiss();
    }
}
