/*
 * Maps layout ids and root tags to binding classes. A static block fills LAYOUTS from two parallel
 * arrays; getLayoutId turns a root tag into a layout id, and getDataBinder then finds the layout's
 * views through views() and hands them, cast by at(), to the matching BindingImpl constructor in
 * that constructor's argument order. The View[] overload and convertBrIdToString return null, so
 * merged layouts and BR name lookups are not served here.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import app.databinding.LayoutIdMap;
import flc.ast.databinding.*;

/**
 * The app's data-binding mapper (normally generated): builds each layout's BindingImpl from the
 * views its sViewsWithIds table finds. A table may list more ids than its binding has views; the
 * index of each view is the one its layout gives it (res/values/public.xml pins the ids).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Root tag to layout id, filled once when the class loads; getLayoutId falls back to
     * LayoutIdMap for tags missing here.
     */
    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();

    static {
        // names and ids must keep the same length and order, because entry i of one is paired with
        // entry i of the other; adding a layout means adding it to both arrays and a case in
        // getDataBinder.
        String[] names = {"activity_animal_rec", "activity_conversion_results", "activity_free_splicing",
                "activity_home_identify", "activity_image_beautification", "activity_montage",
                "activity_photo_translation", "activity_picture_select", "activity_sel_pic",
                "activity_sub_pin_chang_tu", "activity_translation_results", "dialog_album_style",
                "dialog_language_style", "dialog_progress_style", "dialog_whether", "fragment_setting",
                "fragment_wikipedia", "item_trl_sel_language", "my_fragment", "recycler_encyclopedia"};
        int[] ids = {R.layout.activity_animal_rec, R.layout.activity_conversion_results, R.layout.activity_free_splicing,
                R.layout.activity_home_identify, R.layout.activity_image_beautification, R.layout.activity_montage,
                R.layout.activity_photo_translation, R.layout.activity_picture_select, R.layout.activity_sel_pic,
                R.layout.activity_sub_pin_chang_tu, R.layout.activity_translation_results, R.layout.dialog_album_style,
                R.layout.dialog_language_style, R.layout.dialog_progress_style, R.layout.dialog_whether,
                R.layout.fragment_setting, R.layout.fragment_wikipedia, R.layout.item_trl_sel_language,
                R.layout.my_fragment, R.layout.recycler_encyclopedia};
        for (int i = 0; i < names.length; i++) {
            // Keys follow the data-binding tag form, so activity_sel_pic becomes
            // layout/activity_sel_pic_0.
            LAYOUTS.put("layout/" + names[i] + "_0", ids[i]);
        }
    }

    /** The views of the layout under root, by table index. */
    private static Object[] views(DataBindingComponent component, View root, SparseIntArray table) {
        // The array has to reach the highest index any view in the table uses; starting at 0 gives
        // a single slot, for the root, when the table is empty.
        int max = 0;
        for (int i = 0; i < table.size(); i++) {
            max = Math.max(max, table.valueAt(i));
        }
        // Example: a table whose largest value is 20 yields 21 slots, indexes 0 to 20, so
        // at(found, 20) is in range.
        return androidx.databinding.DataBinderMapperImpl.mapBindings(component, root, max + 1, table);
    }

    @SuppressWarnings("unchecked")
    private static <T> T at(Object[] found, int i) {
        return (T) found[i];
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Reused by every case; holds the view slots of the layout being bound.
        Object[] found;
        switch (layoutId) {
            // Indexes are not in constructor order: each at() call picks the slot the layout gives
            // that view, so reordering arguments or indexes binds the wrong views.
            case R.layout.activity_animal_rec:
                found = views(component, view, ActivityAnimalRecBindingImpl.sViewsWithIds);
                return new ActivityAnimalRecBindingImpl(component, view, at(found, 1), at(found, 2), at(found, 4),
                        at(found, 3), at(found, 5), at(found, 6), at(found, 7), at(found, 9), at(found, 10));
            case R.layout.activity_conversion_results:
                found = views(component, view, ActivityConversionResultsBindingImpl.sViewsWithIds);
                return new ActivityConversionResultsBindingImpl(component, view, at(found, 5), at(found, 1),
                        at(found, 2), at(found, 4), at(found, 9));
            case R.layout.activity_free_splicing:
                // These layouts get no view lookup; their constructors receive only the component,
                // the root and 0.
                return new ActivityFreeSplicingBindingImpl(component, view, 0);
            case R.layout.activity_home_identify:
                found = views(component, view, ActivityHomeIdentifyBindingImpl.sViewsWithIds);
                return new ActivityHomeIdentifyBindingImpl(component, view, at(found, 1), at(found, 2), at(found, 3),
                        at(found, 6), at(found, 4), at(found, 9), at(found, 7), at(found, 5), at(found, 10));
            case R.layout.activity_image_beautification:
                found = views(component, view, ActivityImageBeautificationBindingImpl.sViewsWithIds);
                return new ActivityImageBeautificationBindingImpl(component, view, at(found, 1), at(found, 5),
                        at(found, 7), at(found, 8), at(found, 6));
            case R.layout.activity_montage:
                return new ActivityMontageBindingImpl(component, view, 0);
            case R.layout.activity_photo_translation:
                found = views(component, view, ActivityPhotoTranslationBindingImpl.sViewsWithIds);
                return new ActivityPhotoTranslationBindingImpl(component, view, at(found, 1), at(found, 4),
                        at(found, 6), at(found, 9), at(found, 7), at(found, 2), at(found, 3));
            case R.layout.activity_picture_select:
                found = views(component, view, ActivityPictureSelectBindingImpl.sViewsWithIds);
                return new ActivityPictureSelectBindingImpl(component, view, at(found, 1), at(found, 2), at(found, 3));
            case R.layout.activity_sel_pic:
                found = views(component, view, ActivitySelPicBindingImpl.sViewsWithIds);
                return new ActivitySelPicBindingImpl(component, view, at(found, 3), at(found, 1), at(found, 4));
            case R.layout.activity_sub_pin_chang_tu:
                found = views(component, view, ActivitySubPinChangTuBindingImpl.sViewsWithIds);
                // The largest index used here is 20, so this layout's table must hold a value of
                // at least 20 for the array to reach it.
                return new ActivitySubPinChangTuBindingImpl(component, view, at(found, 4), at(found, 6), at(found, 1),
                        at(found, 2), at(found, 7), at(found, 10), at(found, 12), at(found, 13), at(found, 14),
                        at(found, 17), at(found, 18), at(found, 19), at(found, 20), at(found, 11), at(found, 3));
            case R.layout.activity_translation_results:
                found = views(component, view, ActivityTranslationResultsBindingImpl.sViewsWithIds);
                return new ActivityTranslationResultsBindingImpl(component, view, at(found, 5), at(found, 9),
                        at(found, 1), at(found, 2), at(found, 4), at(found, 10), at(found, 11));
            case R.layout.dialog_album_style:
                found = views(component, view, DialogAlbumStyleBindingImpl.sViewsWithIds);
                return new DialogAlbumStyleBindingImpl(component, view, at(found, 3), at(found, 1), at(found, 5));
            case R.layout.dialog_language_style:
                found = views(component, view, DialogLanguageStyleBindingImpl.sViewsWithIds);
                return new DialogLanguageStyleBindingImpl(component, view, at(found, 1), at(found, 2), at(found, 3),
                        at(found, 4));
            case R.layout.dialog_progress_style:
                found = views(component, view, DialogProgressStyleBindingImpl.sViewsWithIds);
                return new DialogProgressStyleBindingImpl(component, view, at(found, 1), at(found, 2));
            case R.layout.dialog_whether:
                found = views(component, view, DialogWhetherBindingImpl.sViewsWithIds);
                return new DialogWhetherBindingImpl(component, view, at(found, 4), at(found, 5), at(found, 2));
            case R.layout.fragment_setting:
                found = views(component, view, FragmentSettingBindingImpl.sViewsWithIds);
                return new FragmentSettingBindingImpl(component, view, at(found, 1), at(found, 2), at(found, 3),
                        at(found, 4), at(found, 5), at(found, 6), at(found, 7));
            case R.layout.fragment_wikipedia:
                found = views(component, view, FragmentWikipediaBindingImpl.sViewsWithIds);
                return new FragmentWikipediaBindingImpl(component, view, at(found, 3), at(found, 1), at(found, 4),
                        at(found, 5), at(found, 6));
            case R.layout.item_trl_sel_language:
                found = views(component, view, ItemTrlSelLanguageBindingImpl.sViewsWithIds);
                return new ItemTrlSelLanguageBindingImpl(component, view, at(found, 1));
            case R.layout.my_fragment:
                found = views(component, view, MyFragmentBindingImpl.sViewsWithIds);
                return new MyFragmentBindingImpl(component, view, at(found, 4), at(found, 1), at(found, 2),
                        at(found, 5), at(found, 7));
            case R.layout.recycler_encyclopedia:
                return new RecyclerEncyclopediaBindingImpl(component, view, 0);
            // An id with no case gives null, so a layout left out of this switch gets no binding
            // from this mapper.
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null for every layout: binding from several root views is not served by this mapper.
        return null;
    }

    /** The layout id of a root tag "layout/<name>_0": this app's layouts and the user-system ones. */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0; when both maps know a tag, LAYOUTS wins over LayoutIdMap.
        Object id = tag == null ? null : LAYOUTS.containsKey(tag) ? LAYOUTS.get(tag) : LayoutIdMap.layoutIds.get(tag);
        // 0 tells the caller no layout matches, as when neither map knows the tag.
        return id == null ? 0 : (Integer) id;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Null for every id, so no BR id gets a name from this mapper.
        return null;
    }
}
