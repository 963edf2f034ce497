/*
 * Builds a lookup from binding layout tag strings to their layout resource ids for thirteen
 * layouts. The lookup is filled once, when the class loads.
 */
package app.databinding;

import flc.ast.R;

import java.util.HashMap;

/**
 * Maps data binding layout tags to layout resource ids.
 */
public abstract class LayoutIdMap {
    /**
     * A raw HashMap sized to 13, matching the thirteen entries added below. Lookups return Object,
     * so callers must cast to Integer, and an unknown tag gives null.
     */
    public static final HashMap layoutIds = new HashMap(13);

    static {
        // Each key is the layout file name between the prefix layout/ and the suffix _0. For
        // example, layout/activity_usu_crop_img_0 maps to R.layout.activity_usu_crop_img.
        layoutIds.put("layout/activity_usu_base_type_0", R.layout.activity_usu_base_type);
        layoutIds.put("layout/activity_usu_crop_img_0", R.layout.activity_usu_crop_img);
        layoutIds.put("layout/dialog_usu_modify_nickname_0", R.layout.dialog_usu_modify_nickname);
        layoutIds.put("layout/dialog_usu_sel_pic_0", R.layout.dialog_usu_sel_pic);
        layoutIds.put("layout/dialog_usu_user_center_more_0", R.layout.dialog_usu_user_center_more);
        layoutIds.put("layout/fragment_usu_bind_phone_0", R.layout.fragment_usu_bind_phone);
        layoutIds.put("layout/fragment_usu_del_account_0", R.layout.fragment_usu_del_account);
        layoutIds.put("layout/fragment_usu_modify_phone_0", R.layout.fragment_usu_modify_phone);
        layoutIds.put("layout/fragment_usu_phone_login_0", R.layout.fragment_usu_phone_login);
        layoutIds.put("layout/fragment_usu_third_login_0", R.layout.fragment_usu_third_login);
        layoutIds.put("layout/fragment_usu_user_center_0", R.layout.fragment_usu_user_center);
        layoutIds.put("layout/fragment_usu_vip_center_0", R.layout.fragment_usu_vip_center);
        layoutIds.put("layout/layout_usu_vip_back_bar_0", R.layout.layout_usu_vip_back_bar);
    }
}
