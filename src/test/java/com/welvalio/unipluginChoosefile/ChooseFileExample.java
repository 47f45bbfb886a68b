/*
 * Drives the whole choose-file flow from system properties. root sets the storage folder, options
 * is the JSON handed to chooseFile ({} if unset), and pick is a comma list of names to tick. It
 * prints one line per picker row and then the callback's line once the module answers.
 */
package com.welvalio.unipluginChoosefile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.welvalio.unipluginChoosefile.activity.MainActivity;
import com.welvalio.unipluginChoosefile.activity.MainActivityTest;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.file.Paths;

/**
 * The host's part, with Robolectric as Android: a page calls chooseFile, a person ticks the files named
 * in -Dpick and confirms, and the page hands the picker's result back to the module, whose callback
 * prints its JSON. Run by the README's start command, not by mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseFileExample {

    @Test
    public void run() throws Exception {
        // The device: external storage is -Droot, on one external volume, with all-files access granted.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(System.getProperty("root")));
        ShadowEnvironment.addExternalDir("volume");

        // The page and the module the runtime gives it.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Main main = new Main();
        // The picker is started from this instance's page, which the shadowOf(page) lookup below
        // relies on.
        main.mUniSDKInstance = new UniSDKInstance(page);
        main.chooseFile(JSONObject.parseObject(System.getProperty("options", "{}")),
                data -> System.out.println("callback: " + data));

        // The picker the module started, its rows, and the person's taps.
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        MainActivity picker = MainActivityTest.open(started.intent);
        MainActivityTest.rows(picker.recyclerView).forEach(row -> System.out.println("row: " + row));
        // With pick unset, split gives one empty name, which matches no row, so nothing is ticked.
        for (String name : System.getProperty("pick", "").split(",")) {
            // tap only sees rows laid out on screen, so a name that isn't shown is skipped without
            // error.
            MainActivityTest.tap(picker.recyclerView, name);
        }
        picker.confirmButton.performClick();

        // The runtime forwards the page's activity result to the module.
        main.onActivityResult(started.requestCode, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
