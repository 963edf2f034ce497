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

    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();

    static {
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
            LAYOUTS.put("layout/" + names[i] + "_0", ids[i]);
        }
    }

    /** The views of the layout under root, by table index. */
    private static Object[] views(DataBindingComponent component, View root, SparseIntArray table) {
        int max = 0;
        for (int i = 0; i < table.size(); i++) {
            max = Math.max(max, table.valueAt(i));
        }
        return androidx.databinding.DataBinderMapperImpl.mapBindings(component, root, max + 1, table);
    }

    @SuppressWarnings("unchecked")
    private static <T> T v(Object[] b, int i) {
        return (T) b[i];
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        Object[] b;
        switch (layoutId) {
            case R.layout.activity_animal_rec:
                b = views(c, view, ActivityAnimalRecBindingImpl.sViewsWithIds);
                return new ActivityAnimalRecBindingImpl(c, view, v(b, 1), v(b, 2), v(b, 4), v(b, 3), v(b, 5), v(b, 6),
                        v(b, 7), v(b, 9), v(b, 10));
            case R.layout.activity_conversion_results:
                b = views(c, view, ActivityConversionResultsBindingImpl.sViewsWithIds);
                return new ActivityConversionResultsBindingImpl(c, view, v(b, 5), v(b, 1), v(b, 2), v(b, 4), v(b, 9));
            case R.layout.activity_free_splicing:
                return new ActivityFreeSplicingBindingImpl(c, view, 0);
            case R.layout.activity_home_identify:
                b = views(c, view, ActivityHomeIdentifyBindingImpl.sViewsWithIds);
                return new ActivityHomeIdentifyBindingImpl(c, view, v(b, 1), v(b, 2), v(b, 3), v(b, 6), v(b, 4), v(b, 9),
                        v(b, 7), v(b, 5), v(b, 10));
            case R.layout.activity_image_beautification:
                b = views(c, view, ActivityImageBeautificationBindingImpl.sViewsWithIds);
                return new ActivityImageBeautificationBindingImpl(c, view, v(b, 1), v(b, 5), v(b, 7), v(b, 8), v(b, 6));
            case R.layout.activity_montage:
                return new ActivityMontageBindingImpl(c, view, 0);
            case R.layout.activity_photo_translation:
                b = views(c, view, ActivityPhotoTranslationBindingImpl.sViewsWithIds);
                return new ActivityPhotoTranslationBindingImpl(c, view, v(b, 1), v(b, 4), v(b, 6), v(b, 9), v(b, 7),
                        v(b, 2), v(b, 3));
            case R.layout.activity_picture_select:
                b = views(c, view, ActivityPictureSelectBindingImpl.sViewsWithIds);
                return new ActivityPictureSelectBindingImpl(c, view, v(b, 1), v(b, 2), v(b, 3));
            case R.layout.activity_sel_pic:
                b = views(c, view, ActivitySelPicBindingImpl.sViewsWithIds);
                return new ActivitySelPicBindingImpl(c, view, v(b, 3), v(b, 1), v(b, 4));
            case R.layout.activity_sub_pin_chang_tu:
                b = views(c, view, ActivitySubPinChangTuBindingImpl.sViewsWithIds);
                return new ActivitySubPinChangTuBindingImpl(c, view, v(b, 4), v(b, 6), v(b, 1), v(b, 2), v(b, 7), v(b, 10),
                        v(b, 12), v(b, 13), v(b, 14), v(b, 17), v(b, 18), v(b, 19), v(b, 20), v(b, 11), v(b, 3));
            case R.layout.activity_translation_results:
                b = views(c, view, ActivityTranslationResultsBindingImpl.sViewsWithIds);
                return new ActivityTranslationResultsBindingImpl(c, view, v(b, 5), v(b, 9), v(b, 1), v(b, 2), v(b, 4),
                        v(b, 10), v(b, 11));
            case R.layout.dialog_album_style:
                b = views(c, view, DialogAlbumStyleBindingImpl.sViewsWithIds);
                return new DialogAlbumStyleBindingImpl(c, view, v(b, 3), v(b, 1), v(b, 5));
            case R.layout.dialog_language_style:
                b = views(c, view, DialogLanguageStyleBindingImpl.sViewsWithIds);
                return new DialogLanguageStyleBindingImpl(c, view, v(b, 1), v(b, 2), v(b, 3), v(b, 4));
            case R.layout.dialog_progress_style:
                b = views(c, view, DialogProgressStyleBindingImpl.sViewsWithIds);
                return new DialogProgressStyleBindingImpl(c, view, v(b, 1), v(b, 2));
            case R.layout.dialog_whether:
                b = views(c, view, DialogWhetherBindingImpl.sViewsWithIds);
                return new DialogWhetherBindingImpl(c, view, v(b, 4), v(b, 5), v(b, 2));
            case R.layout.fragment_setting:
                b = views(c, view, FragmentSettingBindingImpl.sViewsWithIds);
                return new FragmentSettingBindingImpl(c, view, v(b, 1), v(b, 2), v(b, 3), v(b, 4), v(b, 5), v(b, 6), v(b, 7));
            case R.layout.fragment_wikipedia:
                b = views(c, view, FragmentWikipediaBindingImpl.sViewsWithIds);
                return new FragmentWikipediaBindingImpl(c, view, v(b, 3), v(b, 1), v(b, 4), v(b, 5), v(b, 6));
            case R.layout.item_trl_sel_language:
                b = views(c, view, ItemTrlSelLanguageBindingImpl.sViewsWithIds);
                return new ItemTrlSelLanguageBindingImpl(c, view, v(b, 1));
            case R.layout.my_fragment:
                b = views(c, view, MyFragmentBindingImpl.sViewsWithIds);
                return new MyFragmentBindingImpl(c, view, v(b, 4), v(b, 1), v(b, 2), v(b, 5), v(b, 7));
            case R.layout.recycler_encyclopedia:
                return new RecyclerEncyclopediaBindingImpl(c, view, 0);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        return null;
    }

    /** The layout id of a root tag "layout/<name>_0": this app's layouts and the user-system ones. */
    @Override
    public int getLayoutId(String tag) {
        Object id = tag == null ? null : LAYOUTS.containsKey(tag) ? LAYOUTS.get(tag) : LayoutIdMap.layoutIds.get(tag);
        return id == null ? 0 : (Integer) id;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
