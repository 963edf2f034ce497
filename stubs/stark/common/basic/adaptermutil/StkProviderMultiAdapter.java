// Stand-in for the maker's StkProviderMultiAdapter (unpublished): a BRVAH provider adapter that shows every row with the provider registered at index getProviderIndex(...) (0 unless a subclass says otherwise).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private final List<BaseItemProvider<T>> providers = new ArrayList<>();

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        providers.add(provider);
        super.addItemProvider(provider);
    }

    protected int getProviderIndex(T item, int position) {
        return 0;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        int index = Math.min(getProviderIndex(data.get(position), position), providers.size() - 1);
        return providers.get(Math.max(index, 0)).getItemViewType();
    }
}
