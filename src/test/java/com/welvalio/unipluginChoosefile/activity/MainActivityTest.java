package com.welvalio.unipluginChoosefile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welvalio.unipluginChoosefile.Main;
import com.welvalio.unipluginChoosefile.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    @Before
    public void storage() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(root.getRoot().toPath());
        file("a.pdf", 1);
        file("Download/b.txt", 3);
        file("c.jpg", 2);
        file("Download/.d.pdf", 4);
    }

    /** Writes a file under the storage root, modified at the given minute. */
    public File file(String path, int minute) throws Exception {
        File file = new File(root.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), path.getBytes());
        file.setLastModified(minute * 60_000L);
        return file;
    }

    /** Opens the picker with Main.options already set, and waits for the scan to finish. */
    public static MainActivity open(Intent intent) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && activity.mainBox.getParent() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    public static MainActivity open(String options) throws Exception {
        Main.options = JSONObject.parseObject(options);
        return open(new Intent());
    }

    /** The name, size and time texts of each row the list shows. */
    public static List<String> rows(RecyclerView list) {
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
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.name)).getText().equals(name)) {
                row.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String time(int minute) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(minute * 60_000L));
    }

    @Test
    public void listsMatchingFilesNewestFirst() throws Exception {
        MainActivity activity = open("{\"suffix\":[\"pdf\",\"txt\"]}");

        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
        List<String> rows = rows(activity.recyclerView);
        assertEquals(2, rows.size());
        assertEquals("b.txt 14.000B " + time(3), rows.get(0));
        assertEquals("a.pdf 5.000B " + time(1), rows.get(1));
    }
}
