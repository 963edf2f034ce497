// Stand-in for the maker's ApiManager (unpublished): imgApi() identifies a picture as the nearest of the colour profiles in identify_profiles.txt (by its mean colour); visionAiApi().facePretty smooths and brightens a picture. Work runs on Schedulers.io(); answers come on the main thread, dropped once the owner is destroyed.
package stark.common.apis;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.ImgRet;
import stark.common.basic.retrofit.IReqRetCallback;

public class ApiManager {
    private static final ImgApi IMG_API = new ImgApi();
    private static final VisionAiApi VISION_AI_API = new VisionAiApi();
    /** Least similarity (0..1) for a profile to count as a match. */
    private static final double MIN_SCORE = 0.8;
    private static final int MAX_RESULTS = 3;
    /** kind -> profiles as {name, r, g, b, description}; kind + "!" -> {no-match name}. */
    private static Map<String, List<String[]>> profiles;

    public static ImgApi imgApi() {
        return IMG_API;
    }

    public static VisionAiApi visionAiApi() {
        return VISION_AI_API;
    }

    public static class ImgApi {
        public void identifyPlant(LifecycleOwner owner, Bitmap bitmap, IReqRetCallback<? super List<ImgPlantRet>> callback) {
            run(owner, () -> identify(bitmap, "plant", ImgPlantRet::new), callback);
        }

        public void identifyAnimal(LifecycleOwner owner, Bitmap bitmap, IReqRetCallback<? super List<ImgAnimalRet>> callback) {
            run(owner, () -> identify(bitmap, "animal", ImgAnimalRet::new), callback);
        }

        public void identifyCar(LifecycleOwner owner, Bitmap bitmap, IReqRetCallback<? super List<ImgCarRet>> callback) {
            run(owner, () -> identify(bitmap, "car", ImgCarRet::new), callback);
        }
    }

    public static class VisionAiApi {
        public void facePretty(LifecycleOwner owner, Uri uri, IReqRetCallback<? super Bitmap> callback) {
            run(owner, () -> {
                Bitmap src = null;
                if (uri != null) {
                    try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
                        src = BitmapFactory.decodeStream(in);
                    }
                }
                if (src == null) throw new IllegalArgumentException("cannot read the picture: " + uri);
                return pretty(src);
            }, callback);
        }
    }

    /** Runs work off the main thread and answers (true, "success", result) or (false, message, null) on it. */
    private static <T> void run(LifecycleOwner owner, Callable<T> work, IReqRetCallback<? super T> callback) {
        Schedulers.io().scheduleDirect(() -> {
            T result = null;
            String error = null;
            try {
                result = work.call();
            } catch (Exception e) {
                error = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            boolean ok = error == null;
            String msg = ok ? "success" : error;
            T data = result;
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, msg, data);
                }
            });
        });
    }

    private static <R extends ImgRet> List<R> identify(Bitmap bitmap, String kind, Supplier<R> make) throws Exception {
        if (bitmap == null || bitmap.isRecycled()) throw new IllegalArgumentException("bitmap is null");
        int[] px = new int[32 * 32];
        Bitmap.createScaledBitmap(bitmap, 32, 32, true).getPixels(px, 0, 32, 0, 0, 32, 32);
        double r = 0, g = 0, b = 0;
        for (int c : px) {
            r += Color.red(c);
            g += Color.green(c);
            b += Color.blue(c);
        }
        r /= px.length;
        g /= px.length;
        b /= px.length;
        List<R> list = new ArrayList<>();
        for (String[] p : profiles().get(kind)) {
            double d = Math.sqrt(Math.pow(r - Double.parseDouble(p[1]), 2) + Math.pow(g - Double.parseDouble(p[2]), 2)
                    + Math.pow(b - Double.parseDouble(p[3]), 2));
            double score = 1 - d / Math.sqrt(3 * 255 * 255);
            if (score < MIN_SCORE) continue;
            R ret = make.get();
            ret.name = p[0];
            ret.score = score;
            ret.baike_info.description = p[4];
            list.add(ret);
        }
        list.sort((x, y) -> Double.compare(y.score, x.score));
        if (list.size() > MAX_RESULTS) list.subList(MAX_RESULTS, list.size()).clear();
        if (list.isEmpty()) {
            R none = make.get();
            none.name = profiles().get(kind + "!").get(0)[0];
            list.add(none);
        }
        return list;
    }

    private static synchronized Map<String, List<String[]>> profiles() throws Exception {
        if (profiles != null) return profiles;
        Map<String, List<String[]>> map = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                ApiManager.class.getResourceAsStream("identify_profiles.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                if (f.length == 2) {
                    map.computeIfAbsent(f[0] + "!", k -> new ArrayList<>()).add(new String[]{f[1]});
                } else {
                    String[] rgb = f[2].split(",");
                    map.computeIfAbsent(f[0], k -> new ArrayList<>()).add(new String[]{f[1], rgb[0], rgb[1], rgb[2], f[3]});
                }
            }
        }
        return profiles = map;
    }

    /** Half-and-half blend of each pixel with its 3x3 mean (smoothing), then every channel lifted 15% towards white. */
    private static Bitmap pretty(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sr = 0, sg = 0, sb = 0, n = 0;
                for (int yy = Math.max(0, y - 1); yy <= Math.min(h - 1, y + 1); yy++) {
                    for (int xx = Math.max(0, x - 1); xx <= Math.min(w - 1, x + 1); xx++) {
                        int c = in[yy * w + xx];
                        sr += Color.red(c);
                        sg += Color.green(c);
                        sb += Color.blue(c);
                        n++;
                    }
                }
                int c = in[y * w + x];
                out[y * w + x] = Color.argb(Color.alpha(c), lift((Color.red(c) + sr / n) / 2),
                        lift((Color.green(c) + sg / n) / 2), lift((Color.blue(c) + sb / n) / 2));
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int lift(int c) {
        return c + (255 - c) * 15 / 100;
    }
}
