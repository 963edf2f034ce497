/*
 * Shows a list of LanCode entries as text rows and gives the row whose item equals
 * selectedLanguage a different text color from the others. setSelectedLanguage changes that
 * highlight and refreshes every row so the old one loses it.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemTrlSelLanguageBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.other.LanCode;

public class LanguageAdapter extends BaseDBRVAdapter<LanCode, ItemTrlSelLanguageBinding> {

    public LanCode selectedLanguage;

    public LanguageAdapter() {
        super(R.layout.item_trl_sel_language, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTrlSelLanguageBinding> holder, LanCode item) {
        super.convert(holder, item);
        ItemTrlSelLanguageBinding binding = holder.getDataBinding();
        binding.tvTrlSelLanguageName.setText(item.getName());
        // The null check lets rows render before any language is chosen. The match uses equals,
        // not identity.
        if (selectedLanguage!=null && selectedLanguage.equals(item)) {
            binding.tvTrlSelLanguageName.setTextColor(getContext().getColor(2131099715));
        } else {
            binding.tvTrlSelLanguageName.setTextColor(getContext().getColor(2131099717));
        }
    }

    public void setSelectedLanguage(LanCode language) {
        // This compares by reference: passing the same object again skips the refresh, while an
        // equal but distinct object still redraws every row. Passing null clears the highlight.
        if (language != selectedLanguage) {
            selectedLanguage = language;
            this.notifyDataSetChanged();
        }
    }
}
