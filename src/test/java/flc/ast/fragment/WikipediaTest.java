/*
 * Tests the encyclopedia page of HomeActivity. The plant and animal tabs each fill rvWikipedia
 * with ten items. Clicking an item stores a history row, written off the main thread, holding
 * title, description, time and a thumbnail, and that row then shows on the history page. The DAO
 * comes from the shared database holder, so tests count rows around each click instead of assuming
 * an empty table.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.history.AppDatabaseHolder;
import app.history.HistoryDao;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.Wait;
import flc.ast.bean.HistoryBean;

@RunWith(RobolectricTestRunner.class)
public class WikipediaTest {
    /**
     * The same DAO the app writes history rows through, read directly by the tests.
     */
    private final HistoryDao dao = AppDatabaseHolder.getInstance().database.getHistoryDao();
    private HomeActivity home;

    /** Starts the launcher and opens the encyclopedia page with its tab button. */
    private RecyclerView open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(R.id.btnWikipedia);
        return home.findViewById(R.id.rvWikipedia);
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The name a list row shows, as the plant (text) row or the animal (card) row draws it. */
    private static String name(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that isn't bound, so only rows
        // laid out on screen can be read here.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        TextView card = row.findViewById(R.id.tvEncyclopediaName);
        // Animal rows are cards holding tvEncyclopediaName, while a plant row is itself the
        // TextView, so the lookup finds nothing and the row is cast instead.
        return (card != null ? card : (TextView) row).getText().toString();
    }

    /** Clicks a list row and waits for the history row its thumbnail load stores. */
    private HistoryBean clickRow(RecyclerView rv, int position) {
        // Counting before the click makes the wait look for exactly one new row whatever the table
        // already held; the new row is taken as the last one getAll returns.
        int before = dao.getAll().size();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The row is stored after a thumbnail load off the main thread, so the test polls with
        // Wait.
        Wait.until(() -> dao.getAll().size() == before + 1);
        List<HistoryBean> all = dao.getAll();
        return all.get(all.size() - 1);
    }

    @Test
    public void plantListFirstAndClickedItemShowsInHistory() {
        RecyclerView rv = open();
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("Sunflower", name(rv, 0));
        assertEquals("Rose", name(rv, 1));

        HistoryBean row = clickRow(rv, 1);
        assertEquals("Rose", row.title);

        click(R.id.btnHistory);
        RecyclerView history = home.findViewById(R.id.rvEvent);
        // The new history entry is expected last, and scrolling there makes the RecyclerView bind
        // that row so its view holder exists.
        int last = history.getAdapter().getItemCount() - 1;
        history.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rose", ((TextView) history.findViewHolderForAdapterPosition(last).itemView).getText().toString());
    }

    @Test
    public void eachTabHighlightsItselfAndLoadsItsList() {
        RecyclerView rv = open();
        // The active tab's text uses colorWhite and the inactive tabs use colorMain.
        int on = ContextCompat.getColor(home, R.color.colorWhite);
        int off = ContextCompat.getColor(home, R.color.colorMain);
        TextView plant = home.findViewById(R.id.tvPlant), animal = home.findViewById(R.id.tvAnimal),
                other = home.findViewById(R.id.tvOther);

        click(R.id.tvAnimal);
        assertEquals("Giant panda", name(rv, 0));
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(on, animal.getCurrentTextColor());
        assertEquals(off, plant.getCurrentTextColor());

        // The third tab only highlights: the animal list stays.
        click(R.id.tvOther);
        assertEquals(on, other.getCurrentTextColor());
        assertEquals(off, animal.getCurrentTextColor());
        assertEquals("Giant panda", name(rv, 0));

        click(R.id.tvPlant);
        assertEquals("Sunflower", name(rv, 0));
        assertEquals(on, plant.getCurrentTextColor());
        assertEquals(off, other.getCurrentTextColor());
    }

    @Test
    public void clickStoresTimeNameDescriptionAndThumbnail() {
        RecyclerView rv = open();
        click(R.id.tvAnimal);
        // start is taken before the click, so the stored time must fall between it and the moment
        // after the row appears.
        long start = System.currentTimeMillis();
        HistoryBean row = clickRow(rv, 1);

        assertEquals("Tiger", row.title);
        assertEquals("Largest living cat, with an orange coat and dark stripes.", row.details);
        assertTrue(row.milliseconds >= start && row.milliseconds <= System.currentTimeMillis());
        // imageData holds encoded image bytes, which decode to a 48 by 48 bitmap.
        Bitmap picture = BitmapFactory.decodeByteArray(row.imageData, 0, row.imageData.length);
        assertEquals(48, picture.getWidth());
        assertEquals(48, picture.getHeight());
    }
}
