/*
 * Exercises the settings page reached from the user tab: font size, cache size and cleaning, web
 * page links, and the version check with the update download and install. Tests start from UserTab
 * and build SettingActivity from the intent the tab starts. They then check views, ACache entries,
 * toasts, files and the next started intents. The before and after methods set a Robolectric
 * system property and clear it, so it holds only while each test runs.
 */
package com.android.zghjb.account;

import static com.android.zghjb.CmsRule.await;
import static com.android.zghjb.account.UserTab.click;
import static com.android.zghjb.account.UserTab.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.home.view.LinkWebViewActivity;
import com.android.zghjb.usercenter.view.SettingActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.utils.GetFileSize;

/** The settings page from the user tab: font size, cache, pages, version check and the update download. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    @Before
    public void bindRealServices() {
        // Set before each test and cleared after it, so the property does not carry over into
        // later tests running in the same JVM.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void clear() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Reads a view's current text; the cast fails if the id names a view that is not a TextView.
     */
    private static String text(SettingActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fontSizeCacheAndPages() throws IOException {
        UserTab tab = UserTab.signedIn();
        // The cache size comes back as text ending in KB. Stripping the unit gives a number, taken
        // before the 4096-byte file is added so only the difference is compared.
        double before = Double.parseDouble(GetFileSize.getCacheSize(tab.home).replace("KB", ""));
        File cached = new File(tab.home.getCacheDir(), "image_manager_disk_cache/a.0");
        // mkdirs creates the subfolder, because FileOutputStream does not create missing
        // directories; the size count must therefore reach into subfolders.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = tab.tap(R.id.layout_setting, SettingActivity.class);
        // the shown cache size counts the 4 KB file
        String size = text(settings, R.id.text_length);
        // 4096 bytes is 4 KB, and the 3.99 margin allows for rounding in the shown figure. The
        // message shows both values if the check fails.
        assertTrue(before + " then " + size, Double.parseDouble(size.replace("KB", "")) - before >= 3.99);
        assertEquals("中", text(settings, R.id.text_fonstsize));
        click(settings, R.id.layout_fontsize);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.radioButton3);
        // Checking radioButton3 only marks a choice. Clicking text_ok saves it as "2" under
        // detailFontSize, updates the label and closes the dialog.
        dialog.findViewById(R.id.text_ok).performClick();
        assertEquals("2", ACache.get(settings).getAsString("detailFontSize"));
        assertEquals("大", text(settings, R.id.text_fonstsize));
        assertFalse(dialog.isShowing());

        click(settings, R.id.layout_clean);
        // Confirming the clean deletes the cache file but must keep the signed-in account (uid
        // 10001) and the saved font size, both checked just below.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_1).performClick();
        assertFalse(cached.exists());
        assertTrue(toastIs("清除缓存成功"));
        assertEquals(10001, AccountHelper.get().getAccountInfo().getUid());
        assertEquals("2", ACache.get(settings).getAsString("detailFontSize"));

        click(settings, R.id.layout_privacy);
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(LinkWebViewActivity.class.getName(), page.getComponent().getClassName());
        // startsWith allows query parameters after the privacy page address.
        assertTrue(page.getStringExtra("intent_url").startsWith(cms.cms.baseUrl() + "/privacy.html"));
    }

    @Test
    public void versionCheckDownloadsAndInstallsTheUpdate() throws IOException {
        // open is enough here, since the version check needs no sign-in.
        UserTab tab = UserTab.open();
        SettingActivity settings = tab.tap(R.id.layout_setting, SettingActivity.class);
        // The shown V1.0 matches androidVer 1.0 in the config, so the first check reports that the
        // app is current.
        assertEquals("V1.0", text(settings, R.id.text_version));
        click(settings, R.id.layout_update);
        assertTrue(toastIs("当前已是最新版本"));

        // the server now names version 1.1, as the splash would cache it
        Gson gson = new Gson();
        // The config held by AccountHelper is turned back into JSON with androidVer swapped to
        // 1.1, then stored under cache_config, where the next check finds the newer version.
        String config = gson.toJson(AccountHelper.get().getConfigInfo()).replace("\"androidVer\":\"1.0\"", "\"androidVer\":\"1.1\"");
        ACache.get(settings).put("cache_config", config);
        click(settings, R.id.layout_update);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(R.id.tv_update_content)).getText().toString().contains("1.1"));

        // installing unknown apps not allowed yet: the tip leads to that setting
        update.findViewById(R.id.tv_update_ok).performClick();
        // After the update is confirmed, a new dialog replaces the update dialog; await waits
        // until the newest dialog is a different one.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != update));
        Dialog tip = ShadowDialog.getLatestDialog();
        // Confirming the tip opens the system setting for unknown app sources.
        tip.findViewById(R.id.tv_confirm).performClick();
        Intent allow = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        // By now the download has saved the server's file under the versioned name in the apk
        // folder.
        File apk = new File(vellavio.android.com.depends.network.download.DownLoadUtils.getApkPath(), "vellavio_1.1.apk");
        assertEquals("installer vellavio_1.1.apk", new String(Files.readAllBytes(apk.toPath())));
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        // Returning with RESULT_CANCELED still starts the install view, so the page goes by the
        // permission, not by the result code.
        shadowOf(settings).receiveResult(allow, Activity.RESULT_CANCELED, null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());

        // allowed already: the download ends in the system installer
        click(settings, R.id.layout_update);
        // With installs allowed, confirming the update skips the tip and goes straight to the
        // installer once the download ends.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_ok).performClick();
        // peek leaves the intent queued, so the next line can still take it.
        assertTrue(await(() -> shadowOf(settings).peekNextStartedActivity() != null));
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk is handed over as a content Uri from the app's file provider, not as a file
        // path.
        assertEquals("content://com.android.zghjb.cameraProvider/apk/vellavio_1.1.apk", install.getData().toString());
    }
}
