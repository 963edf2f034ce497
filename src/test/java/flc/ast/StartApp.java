/*
 * Runs as a single test that picks a class from the open system property and hosts it. It renders
 * the decor view into a fixed-size bitmap, saves it, then walks the view tree and prints its
 * texts. A fragment goes into a plain AppCompatActivity given the app theme, and any other class
 * must be an Activity and is built directly. A name that cannot be found makes Class.forName throw
 * before anything is drawn.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): launches the launcher activity, or the activity or fragment named by
 * -Dopen=..., writes a PNG of its screen under target/screens/ and prints the visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("open", "flc.ast.HomeActivity");
        Class<?> cls = Class.forName(name);
        Activity activity;
        // The fragment needs a no-argument constructor, and commitNow adds it at once, so its view
        // exists before the screen is drawn.
        if (Fragment.class.isAssignableFrom(cls)) {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.setTheme(R.style.AppTheme);
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (Fragment) cls.getDeclaredConstructor().newInstance()).commitNow();
            activity = host;
        } else {
            activity = Robolectric.buildActivity(cls.asSubclass(Activity.class)).setup().get();
        }
        // Idling runs whatever the setup posted to the main looper before the screen is captured.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        // Measuring and laying out with exact 1080 by 1920 specs makes the view the same size as
        // the bitmap, whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The file is named by the class's simple name, so a rerun for the same class overwrites
        // the previous PNG.
        File out = new File("target/screens/" + cls.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screen: " + out.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View v) {
        // An INVISIBLE or GONE view skips its whole subtree. Visible TextViews with text, Buttons
        // included, are printed depth-first in child order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
