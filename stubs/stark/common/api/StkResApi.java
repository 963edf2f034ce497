// Stand-in for the maker's content API (unpublished): serves tag_resources.json (beside this file) by the URL's tag id, paged; no network.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;

public class StkResApi {

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        return map;
    }

    /** The tag id is the URL's last path segment; page is 0-based. Thumbnails are the bundled PNGs as data: URLs. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache,
                                          IReqRetCallback<List<StkResBean>> callback) {
        String tag = url.substring(url.lastIndexOf('/') + 1);
        List<StkResBean> list = new ArrayList<>();
        try (InputStream in = StkResApi.class.getResourceAsStream("tag_resources.json")) {
            JSONArray items = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optJSONArray(tag);
            if (items == null) throw new IllegalArgumentException("unknown tag " + tag);
            int size = (Integer) params.get("size");
            int from = (Integer) params.get("page") * size;
            for (int i = from; i < Math.min(from + size, items.length()); i++) {
                JSONObject o = items.getJSONObject(i);
                try (InputStream png = StkResApi.class.getResourceAsStream(o.getString("thumb"))) {
                    list.add(new StkResBean(o.getString("name"), o.getString("desc"),
                            "data:image/png;base64," + Base64.getEncoder().encodeToString(png.readAllBytes())));
                }
            }
        } catch (Exception e) {
            callback.onResult(false, e.getMessage(), null);
            return;
        }
        callback.onResult(true, "success", list);
    }
}
