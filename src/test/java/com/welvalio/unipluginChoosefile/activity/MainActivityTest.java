/*
 * Tests the picker MainActivity against a temporary storage root of four files, one a dot file,
 * each with its own modification minute. The static helpers, also used by MainTest and
 * ChooseFileExample, write files, open the picker and wait for its scan, read the shown rows as
 * text, and tap rows like a person would.
 */
package com.welvalio.unipluginChoosefile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welvalio.unipluginChoosefile.Main;
import com.welvalio.unipluginChoosefile.R;
import com.welvalio.unipluginChoosefile.entity.FileItem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    @Before
    public void storage() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(root.getRoot().toPath());
        file(root.getRoot(), "a.pdf", 1);
        file(root.getRoot(), "Download/b.txt", 3);
        file(root.getRoot(), "c.jpg", 2);
        // The {} test expects three rows, so this dot file must never be listed.
        file(root.getRoot(), "Download/.d.pdf", 4);
    }

    /** Writes a file under the root folder, its path as its content, modified at the given minute. */
    public static void file(File root, String path, int minute) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // The content is the path's bytes, which fixes each size: Download/b.txt is 14 bytes,
        // giving the row text 14.000B, and a.pdf gives 5.000B.
        Files.write(file.toPath(), path.getBytes());
        // Minutes times 60,000 ms sit just after the epoch, so minute 3 is newer than minute 1,
        // and time(minute) formats the same instant.
        file.setLastModified(minute * 60_000L);
    }

    /** Opens the picker with Main.options already set, and waits for the scan to finish. */
    public static MainActivity open(Intent intent) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Polls up to 500 times, 10 ms apart, until mainBox has a parent again, idling the main
        // looper so work posted from the scan runs. After about five seconds it returns anyway and
        // leaves the callers' asserts to fail.
        for (int i = 0; i < 500 && activity.mainBox.getParent() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    public static MainActivity open(String options) throws Exception {
        // Main.options is static and the picker reads it at launch, so it must be set before the
        // activity is built, and it stays set for later tests.
        Main.options = JSONObject.parseObject(options);
        return open(new Intent());
    }

    /** The name, size and time texts of each row the list shows. */
    public static List<String> rows(RecyclerView list) {
        // The list has no window in a test, so it is measured and laid out by hand at 1080x1920 to
        // make it create rows; only rows that fit are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.size)).getText() + " "
                    + ((TextView) row.findViewById(R.id.time)).getText());
        }
        return rows;
    }

    /** Taps the shown row of the named file, as a person would. */
    public static void tap(RecyclerView list, String name) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Matching the name plus a space keeps a.pdf from matching a longer name such as
            // a.pdf.old. Every matching row is clicked.
            if (rows.get(i).startsWith(name + " ")) {
                list.getChildAt(i).performClick();
            }
        }
        // Runs the work that clicks posted, such as count updates and toasts, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String time(int minute) {
        // Uses the default time zone, and the rows are expected to match it in any zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(minute * 60_000L));
    }

    @Test
    public void listsMatchingFilesNewestFirst() throws Exception {
        MainActivity activity = open("{\"suffix\":[\"pdf\",\"txt\"]}");

        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        List<String> rows = rows(activity.recyclerView);
        assertEquals(2, rows.size());
        // b.txt at minute 3 comes before a.pdf at minute 1, and the suffix list drops c.jpg.
        assertEquals("b.txt 14.000B " + time(3), rows.get(0));
        assertEquals("a.pdf 5.000B " + time(1), rows.get(1));
    }

    @Test
    public void searchNarrowsRowsAndEmptiesSelectionAndClearingRestoresAll() throws Exception {
        MainActivity activity = open("{}");
        tap(activity.recyclerView, "a.pdf");
        // Without a count option the text shows the tally alone, with no limit part.
        assertEquals("已选择：1", activity.countView.getText().toString());

        activity.searchView.setQuery("b", true);
        List<String> rows = rows(activity.recyclerView);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("b.txt "));
        // A search clears the whole selection, including a.pdf, which is no longer shown, and
        // hides the count bar.
        assertTrue(activity.selectedFiles.isEmpty());
        assertEquals(View.GONE, activity.countBox.getVisibility());

        tap(activity.recyclerView, "b.txt");
        activity.searchView.setQuery("", false);
        // b.txt, ticked during the search, doesn't survive clearing it: all three rows come back
        // unticked.
        assertEquals(3, rows(activity.recyclerView).size());
        for (int i = 0; i < 3; i++) {
            assertFalse(((CheckBox) activity.recyclerView.getChildAt(i).findViewById(R.id.use)).isChecked());
        }
    }

    @Test
    public void tickingCountsAndRefusesTicksPastCount() throws Exception {
        MainActivity activity = open("{\"count\":1}");
        tap(activity.recyclerView, "a.pdf");
        assertEquals("已选择：1/1", activity.countView.getText().toString());
        assertEquals(View.VISIBLE, activity.countBox.getVisibility());

        tap(activity.recyclerView, "b.txt");
        assertEquals("已达最大可选择文件数量", ShadowToast.getTextOfLatestToast());
        // Index 0 is b.txt, the newest file, so the refused item stays unticked both in the data
        // and on screen.
        assertFalse(activity.visibleFiles.get(0).getChecked());
        assertFalse(((CheckBox) activity.recyclerView.getChildAt(0).findViewById(R.id.use)).isChecked());
        assertEquals("已选择：1/1", activity.countView.getText().toString());

        tap(activity.recyclerView, "a.pdf");
        assertEquals(View.GONE, activity.countBox.getVisibility());
    }

    @Test
    public void countOpensDialogOfTickedFilesWhereUntickingCounts() throws Exception {
        MainActivity activity = open("{\"count\":2}");
        activity.countView.performClick();
        assertEquals("尚未选择文件", ShadowToast.getTextOfLatestToast());
        // With nothing ticked no dialog is built, so the field stays null.
        assertNull(activity.dialog);

        tap(activity.recyclerView, "a.pdf");
        tap(activity.recyclerView, "b.txt");
        activity.countView.performClick();
        assertTrue(activity.dialog.isShowing());
        RecyclerView list = activity.dialog.findViewById(R.id.recyclerView);
        List<String> rows = rows(list);
        assertEquals(2, rows.size());
        // a.pdf comes first although b.txt leads the main list, so the dialog keeps the order in
        // which files were ticked.
        assertTrue(rows.get(0).startsWith("a.pdf "));
        assertEquals("已选择：2/2", activity.dialogCountView.getText().toString());

        // Clicks the CheckBox itself, and both the dialog's count and the page's count follow it.
        list.getChildAt(0).findViewById(R.id.use).performClick();
        assertEquals("已选择：1/2", activity.dialogCountView.getText().toString());
        assertEquals("已选择：1/2", activity.countView.getText().toString());
    }

    @Test
    public void pathsAreScannedUnderRootAndMergedNewestFirst() throws Exception {
        file(root.getRoot(), "Music/e.mp3", 5);
        // paths are taken under the storage root, so a.pdf and c.jpg at the root are left out, and
        // the two folders' results are merged newest first.
        List<String> rows = rows(open("{\"paths\":[\"Download\",\"Music\"]}").recyclerView);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("e.mp3 "));
        assertTrue(rows.get(1).startsWith("b.txt "));
    }

    @Test
    public void nothingMatchedShowsTheEmptyView() throws Exception {
        // An empty suffix list matches nothing, unlike a missing one, which matches everything.
        MainActivity activity = open("{\"suffix\":[]}");
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void deepCopyGivesSeparateEqualItemsOrAnEmptyListOnFailure() {
        List<FileItem> source = new ArrayList<>(Arrays.asList(new FileItem().setName("a.pdf").setChecked(false)));
        List<FileItem> copy = MainActivity.deepCopy(source);
        assertEquals(source, copy);
        assertNotSame(source.get(0), copy.get(0));

        // An element deepCopy cannot copy, here a plain Object, gives an empty list instead of an
        // exception.
        assertTrue(MainActivity.deepCopy(new ArrayList<>(Arrays.asList(new Object()))).isEmpty());
    }
}
