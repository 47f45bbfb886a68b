/*
 * Tests how Main.chooseFile stores the page's options and then either starts MainActivity for a
 * result or goes through a permission step first. Results are fed to onActivityResult or
 * onRequestPermissionsResult by hand, and the answers are collected so tests can check both their
 * content and their count.
 */
package com.welvalio.unipluginChoosefile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.welvalio.unipluginChoosefile.activity.MainActivity;
import com.welvalio.unipluginChoosefile.activity.MainActivityTest;
import com.welvalio.unipluginChoosefile.entity.FileItem;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Compared as the whole serialized string, so both the code and the message must match
     * exactly.
     */
    private static final String DENIED = "{\"code\":201,\"data\":\"获取权限失败,用户拒绝授权\"}";

    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    /**
     * The first test checks that chooseFile keeps this very object, not an equal one, in
     * Main.options.
     */
    private final JSONObject options = JSONObject.parseObject("{\"count\":2}");
    /**
     * Every callback call appends here, so the size counts how many times the module answered.
     */
    private final List<JSONObject> answers = new ArrayList<>();
    private Activity page;
    private Main main;

    @Before
    public void page() {
        ShadowEnvironment.addExternalDir("volume");
        page = Robolectric.buildActivity(Activity.class).setup().get();
        main = new Main();
        main.mUniSDKInstance = new UniSDKInstance(page);
    }

    private void chooseFile() {
        main.chooseFile(options, data -> answers.add((JSONObject) data));
    }

    /**
     * Takes the next intent the page started for a result and checks that it targets MainActivity
     * with Main's request code, which later onActivityResult calls must pass back.
     */
    private ShadowActivity.IntentForResult pickerStarted() {
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(Main.CHOOSE_FILE_REQUEST_CODE, started.requestCode);
        return started;
    }

    /**
     * Tests that never call this leave the op at its default, and the first test shows that this
     * is enough for the picker to open directly.
     */
    private void allFilesAccess(int mode) {
        shadowOf(page.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                page.getApplicationInfo().uid, page.getPackageName(), mode);
    }

    @Test
    public void grantedAccessStoresOptionsAndOpensPicker() {
        chooseFile();

        assertSame(options, Main.options);
        pickerStarted();
    }

    @Test
    public void refusedAllFilesAccessOpensSettingsThenAnswersOrOpensPicker() {
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        chooseFile();

        ShadowActivity.IntentForResult settings = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals("package:" + page.getPackageName(), settings.intent.getDataString());
        // onActivityResult must be given back request code 999 for the module to check access
        // again.
        assertEquals(999, settings.requestCode);

        main.onActivityResult(999, Activity.RESULT_CANCELED, null);
        assertEquals(DENIED, answers.get(0).toJSONString());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        main.onActivityResult(999, Activity.RESULT_CANCELED, null);
        pickerStarted();
        // Still only one answer, because a return with access granted opens the picker instead of
        // calling back.
        assertEquals(1, answers.size());
    }

    @Test
    public void belowAndroid11AsksReadPermissionThenAnswersOrOpensPicker() {
        // SDK_INT is static, so it is forced to Android 10 by reflection and restored in finally,
        // which keeps later tests on the default even if chooseFile throws.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            chooseFile();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(888, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);

        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // One denied entry fails the whole request, even when the other permission was granted.
        main.onRequestPermissionsResult(888, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(DENIED, answers.get(0).toJSONString());

        main.onRequestPermissionsResult(888, permissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        pickerStarted();
        assertEquals(1, answers.size());
    }

    @Test
    public void confirmAnswersTheTickedFilesAndBackAnswersNull() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(root.getRoot().toPath());
        MainActivityTest.file(root.getRoot(), "Download/a.pdf", 1);
        MainActivityTest.file(root.getRoot(), "b.txt", 2);
        chooseFile();
        MainActivity picker = MainActivityTest.open(pickerStarted().intent);

        MainActivityTest.tap(picker.recyclerView, "a.pdf");
        picker.confirmButton.performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // The picker returns its selection as a serialized List<FileItem> under chooseFiles, which
        // onActivityResult turns into the JSON checked below.
        List<FileItem> chosen = (List<FileItem>) result.getSerializableExtra("chooseFiles");
        assertEquals("a.pdf", chosen.get(0).getName());

        main.onActivityResult(Main.CHOOSE_FILE_REQUEST_CODE, shadowOf(picker).getResultCode(), result);
        // Parsed again from the string so the checks see what serialization produces, not the live
        // objects.
        JSONObject answer = JSONObject.parseObject(answers.get(0).toJSONString());
        assertEquals(200, answer.getIntValue("code"));
        assertEquals(1, answer.getJSONArray("data").size());
        JSONObject file = answer.getJSONArray("data").getJSONObject(0);
        // Fixes the full key set of each file in the answer, sorted with TreeSet so key order
        // doesn't matter. Adding or removing a FileItem property breaks this.
        assertEquals("[checked, extension, name, path, size, sizeText, time, timeText, url]", new TreeSet<>(file.keySet()).toString());
        assertEquals(new File(root.getRoot(), "Download/a.pdf").getPath(), file.getString("path"));

        // Backing out gives CANCELED with no intent, which still answers code 200 but with null
        // data.
        main.onActivityResult(Main.CHOOSE_FILE_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(200, answers.get(1).getIntValue("code"));
        assertNull(answers.get(1).get("data"));
    }
}
