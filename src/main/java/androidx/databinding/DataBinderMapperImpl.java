/*
 * Root data-binding mapper that merges in the app's own mapper, plus a public static bridge to the
 * view lookup that only this package can reach.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The mapper DataBindingUtil instantiates by name (normally generated): hands every layout on to
 * the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }

    /**
     * Public door to ViewDataBinding.mapBindings for the app's mapper: the views under root whose
     * ids are in viewsWithIds, at their indexes (index 0 is the root).
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            SparseIntArray viewsWithIds) {
        // The call works because this class sits in ViewDataBinding's package; null passes no
        // included layouts, so only the ids in viewsWithIds are found.
        return ViewDataBinding.mapBindings(component, root, numBindings, null, viewsWithIds);
    }
}
