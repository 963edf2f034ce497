/*
 * Tests the identify screen reached from the home buttons. A simulated camera capture is sent,
 * according to the selected tab, to the plant or car result screen. The flash and facing controls
 * toggle, the album button opens picture selection with the current kind, and a capture or album
 * file that does not decode shows the no-identify tip instead of opening a result. capture hands a
 * built PictureResult to the CameraView's registered listeners through reflection, then waits for
 * the photo view and advances the main looper. started waits until background work has started an
 * activity.
 */
package app.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.history.AppDatabaseHolder;
import flc.ast.AlbumProvider;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Wait;
import flc.ast.databinding.ActivityAnimalRecBinding;
import flc.ast.databinding.ActivityHomeIdentifyBinding;

/** Identify from the camera and from the album. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Result screens opened here write history, so each test starts with a new database.
        if (AppDatabaseHolder.instance != null) AppDatabaseHolder.instance.database.close();
        AppDatabaseHolder.instance = null;
    }

    private static Bitmap solid(int r, int g, int b) {
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The shifts bind tighter than the ors, so each channel lands in its own byte; solid(225,
        // 185, 40) gives 0xffe1b928.
        bmp.eraseColor(0xff000000 | r << 16 | g << 8 | b);
        return bmp;
    }

    private static byte[] jpeg(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 95, matching the format that capture declares in the stub.
        bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    /** Opens the identify screen from the launcher's entry, with the camera permission granted. */
    private HomeIdentifyActivity openIdentify(int button) {
        // Both permissions are granted before the home screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        // The started intent is replayed, so whatever the home button put in it reaches the
        // identify screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeIdentifyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeIdentifyActivity.class, intent).setup().get();
    }

    /** What the camera does on a capture: hands a PictureResult to the listeners registered on the CameraView. */
    @SuppressWarnings("unchecked")
    private static void capture(HomeIdentifyActivity a, byte[] data) throws Exception {
        // The Stub constructor is not accessible, so it is opened through reflection.
        Constructor<PictureResult.Stub> sc = PictureResult.Stub.class.getDeclaredConstructor();
        sc.setAccessible(true);
        PictureResult.Stub stub = sc.newInstance();
        stub.data = data;
        stub.format = PictureFormat.JPEG;
        // The size matches the bitmaps from solid; the failure test passes non-image bytes under
        // the same size.
        stub.size = new com.otaliastudios.cameraview.size.Size(64, 64);
        Constructor<PictureResult> rc = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        rc.setAccessible(true);
        PictureResult result = rc.newInstance(stub);
        // mListeners is a private field of CameraView. Reading it lets the test call exactly the
        // listeners the screen registered.
        Field f = CameraView.class.getDeclaredField("mListeners");
        f.setAccessible(true);
        List<CameraListener> listeners = (List<CameraListener>) f.get(a.mDataBinding.cameraView);
        // An empty list would let the test pass without delivering anything, so it fails instead.
        assertFalse(listeners.isEmpty());
        for (CameraListener l : listeners) l.onPictureTaken(result);
        // The photo view becomes visible once the capture is taken up, even for bytes that fail to
        // decode later.
        Wait.until(() -> a.mDataBinding.ivPhoto.getVisibility() == View.VISIBLE);
        // Advancing one second runs the posted and delayed work that follows the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static Intent started(android.app.Activity a) {
        // Peeks first, so the intent is consumed only once it exists.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void cameraCaptureOpensPlantResult() throws Exception {
        HomeIdentifyActivity a = openIdentify(R.id.btnPlant);
        // The plant button opens the screen with the first tab selected.
        assertEquals(0, a.mDataBinding.tabLayout.getSelectedTabPosition());
        capture(a, jpeg(solid(225, 185, 40)));
        Intent intent = started(a);
        assertEquals(PlantRecActivity.class.getName(), intent.getComponent().getClassName());
        ActivityAnimalRecBinding b = Robolectric.buildActivity(PlantRecActivity.class, intent).setup().get().mDataBinding;
        assertEquals("\u5411\u65e5\u8475", b.tvName.getText().toString());
        // The score becomes a truncated whole percentage, which must fall between 90 and 100 and
        // end the confidence text.
        int pct = (int) (PlantRecActivity.sPlantRets.get(0).score * 100);
        assertTrue(pct >= 90 && pct <= 100);
        assertTrue(b.tvConfidence.getText().toString().endsWith(pct + "%"));
        assertTrue(b.tvDesc.getText().toString().startsWith("\u83ca\u79d1"));
    }

    @Test
    public void controlsAndTabPickKindAndAlbum() throws Exception {
        HomeIdentifyActivity a = openIdentify(R.id.btnPlant);
        ActivityHomeIdentifyBinding b = a.mDataBinding;
        // Torch mode swaps the icon for the text view; clicking the text view turns the flash off
        // and brings the icon back.
        b.ivFlash.performClick();
        assertEquals(Flash.TORCH, b.cameraView.getFlash());
        assertEquals(View.VISIBLE, b.tvFlash.getVisibility());
        assertEquals(View.GONE, b.ivFlash.getVisibility());
        b.tvFlash.performClick();
        assertEquals(Flash.OFF, b.cameraView.getFlash());
        assertEquals(View.VISIBLE, b.ivFlash.getVisibility());
        // Each click flips the camera facing, so two clicks return it to where it started.
        Facing facing = b.cameraView.getFacing();
        b.ivChange.performClick();
        assertNotEquals(facing, b.cameraView.getFacing());
        b.ivChange.performClick();
        assertEquals(facing, b.cameraView.getFacing());
        // The car tab: a capture goes to the car service and screen.
        b.tabLayout.getTabAt(2).select();
        capture(a, jpeg(solid(200, 25, 25)));
        Intent intent = started(a);
        assertEquals(CarRecActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("\u6cd5\u62c9\u5229 488", CarRecActivity.sCarRets.get(0).name);
        // The animal tab and the album button: the album opens with the same kind.
        b.tabLayout.getTabAt(1).select();
        b.ivPic.performClick();
        // The album opens straight from the click, so no waiting is needed.
        intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SelPicActivity.class.getName(), intent.getComponent().getClassName());
        // The static type carries the tab index, 1 for animal.
        assertEquals(1, SelPicActivity.type);
        b.ivBack.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedCaptureHidesLoadingAndTells() throws Exception {
        HomeIdentifyActivity a = openIdentify(R.id.btnAnimal);
        // Toasts are cleared first, so the wait below sees only one raised by this capture.
        ShadowToast.reset();
        capture(a, "not a picture".getBytes());
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.no_identify), AlbumProvider.toast());
        // The photo view is hidden again once decoding fails.
        assertEquals(View.GONE, a.mDataBinding.ivPhoto.getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void albumPickOpensResultOfItsKind() throws Exception {
        AlbumProvider album = AlbumProvider.install();
        // addImage returns a file path, and the file is then overwritten with bytes that are not
        // an image.
        String broken = album.addImage("broken", 8, 8, 0, 0);
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("broken".getBytes());
        }
        album.addImage("panda", 64, 64, 0xff969691, 0xff969691);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Class<?>[] screens = {PlantRecActivity.class, AnimalRecActivity.class, CarRecActivity.class};
        for (int type = 0; type < 3; type++) {
            SelPicActivity.type = type;
            SelPicActivity s = Robolectric.buildActivity(SelPicActivity.class).setup().get();
            // Waits until both album entries are listed; position 0 is the readable picture and
            // position 1 the broken one.
            Wait.until(() -> SelPicActivity.getPicAdapter(s).getItemCount() == 2);
            assertEquals(View.VISIBLE, s.mDataBinding.rvPicture.getVisibility());
            AlbumProvider.item(s.mDataBinding.rvPicture, 0).performClick();
            Intent intent = started(s);
            assertEquals(screens[type].getName(), intent.getComponent().getClassName());
        }
        // After the loop the animal statics still hold the answer from type 1.
        assertEquals("\u5927\u718a\u732b", AnimalRecActivity.sAnimRets.get(0).name);
        assertEquals(64, AnimalRecActivity.sBitmap.getWidth());
        // A picture that does not decode: no result screen, the tip instead.
        SelPicActivity s = Robolectric.buildActivity(SelPicActivity.class).setup().get();
        ShadowToast.reset();
        Wait.until(() -> SelPicActivity.getPicAdapter(s).getItemCount() == 2);
        // Position 1 is the broken file, so no result screen may start.
        AlbumProvider.item(s.mDataBinding.rvPicture, 1).performClick();
        Wait.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.no_identify), AlbumProvider.toast());
        assertNull(shadowOf(s).getNextStartedActivity());
    }
}
