/*
 * Callback that WhetherClickListener runs on confirm, before the dialog closes.
 */
package flc.ast.dialog;

/**
 * Called when the user confirms a dialog.
 */
public interface ConfirmListener {
    void onConfirm();
}
