/*
 * LanguageDialogClickListener calls it only when a listener is set.
 */
package flc.ast.dialog;

import stark.common.other.LanCode;

/**
 * Receives the language confirmed in LanguageDialog.
 */
public interface DialogResultListener {
    void onLanCodeSelected(LanCode lanCode);
}
