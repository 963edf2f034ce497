/*
 * Serves both as a list click listener and as a request callback. Each method casts target to the
 * host its role expects. A click in the language dialog's full list moves the dialog's single
 * selection there. A successful list request fills the encyclopedia fragment's adapter. Pairing a
 * target with the wrong role throws ClassCastException on first use.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import flc.ast.dialog.LanguageDialog;
import flc.ast.fragment.WikipediaFragment;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

/**
 * Multi-role callback; each kind uses one role: 4 = item click in LanguageDialog's full list,
 * 8 and 1 = WikipediaFragment's animal and plant list results.
 */
public class ListenerDispatcher implements OnItemClickListener, IReqRetCallback<List<StkResBean>> {
    public final Object target;

    public ListenerDispatcher(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Same as the common list's click (CallbackDispatcher type 27), with the lists swapped: one selection across both.
        LanguageDialog dialog = (LanguageDialog) target;
        // The clicked row's language code becomes the dialog's current choice, held in
        // mCurSelLanCode.
        dialog.mCurSelLanCode = LanguageDialog.getOtherLanAdapter(dialog).getItem(position);
        LanguageDialog.getOtherLanAdapter(dialog).setSelectedLanguage(dialog.mCurSelLanCode);
        // Passing null clears the highlight in the common list, so the full list holds the only
        // marked row.
        LanguageDialog.getLanAdapter(dialog).setSelectedLanguage(null);
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResBean> data) {
        // On failure the adapter keeps its old rows. On success setList swaps in the whole result,
        // so an empty result empties the list.
        if (success) {
            WikipediaFragment.getAdapter((WikipediaFragment) target).setList(data);
        }
    }
}
