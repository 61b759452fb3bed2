/*
 * Drives the publish page end to end: each test routes from the home screen into PublishActivity
 * with a column id, picks a channel, adds photos, a video or a document through the source dialog
 * and the permission tip, fills the text and the statement box, commits, and then reads the saved
 * article back from the CMS server over HTTP. The helpers depend on order: open() runs first,
 * because it logs in, grants permissions and empties the queue of started activities, so that
 * pick() sees only the picker's request. Picked files are written into the app's cache directory,
 * and rewriting one changes what the next commit uploads.
 */
package com.android.zghjb.green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.greenhouse.view.PublishActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The publish page: channel, text, photos, video, documents, upload and save, the checks and retries. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * The rule's cms field gives the base URL that get() reads saved articles from; the file links
     * in a saved article are fetched directly.
     */
    @Rule
    public CmsRule cms = new CmsRule();

    /** Logged in, the web page's uploadphoto://cid link routes here from the home screen. */
    private PublishActivity open(int cid) throws ReflectiveOperationException {
        // FileProvider keeps the folders of an earlier test's app in a static cache
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it has to be made accessible, and get(null) reads
        // its static value.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Login and the CAMERA and READ_EXTERNAL_STORAGE grants come before the home screen opens,
        // so tapping allow in pick() leads straight to the picker with no system permission
        // request.
        CmsRule.loginByPresenter();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // GreenSteps.home() stores the config first and then opens HomeActivity, which the route
        // needs as its starting activity.
        HomeActivity home = GreenSteps.home();
        ActivityUtils.routePublishActivity(home, cid);
        // The same intent is handed to the built page at the end, so the page receives exactly the
        // extras the route put in.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // getIntExtra defaults to 0, so a missing intent_cid extra fails here rather than opening
        // a page for an unknown column.
        assertEquals(cid, intent.getIntExtra("intent_cid", 0));
        // The loop drains that queue; without it, the first getNextStartedActivityForResult in
        // pick() would return the route's start instead of the picker's request.
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // the route's start is also kept among the starts for a result
        }
        // setup() takes the page through create, start and resume, so its views and click handlers
        // exist when the test continues.
        return Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
    }

    /** Opens the channel list once the columns have come, and taps the named channel. */
    private static void channel(PublishActivity page, String name) {
        TextView select = page.findViewById(R.id.text_select);
        // A one-element array lets the await lambda hand the popup back out, since a lambda cannot
        // assign a local variable.
        PopupWindow[] pop = new PopupWindow[1];
        // The click is retried until a popup shows, because the channel list can only open once
        // the columns have arrived from the server.
        assertTrue(CmsRule.await(() -> {
            select.performClick();
            pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop[0] != null && pop[0].isShowing();
        }));
        RecyclerView list = pop[0].getContentView().findViewById(R.id.recycler);
        // GreenSteps.row() lays the list out for each index, so the holder for that position
        // exists before its text is compared.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = GreenSteps.row(list, i);
            // If no row carries the name, nothing is clicked and the check on the selector text
            // below fails the test.
            if (name.contentEquals(((TextView) row.findViewById(R.id.text_content)).getText())) {
                row.performClick();
                break;
            }
        }
        assertEquals(name, select.getText().toString());
        // Picking a channel must also close the popup; a popup left showing would cover the page
        // for the next steps.
        assertFalse(pop[0].isShowing());
    }

    /** Taps a tile, the dialog's option and the permission tip's allow; returns the picker's request. */
    private static ShadowActivity.IntentForResult pick(PublishActivity page, View tile, int option) {
        // The tile's click opens the source dialog, and the chosen option then opens a second
        // dialog, the permission tip, so getLatestDialog is read again for the allow button.
        tile.performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_allow).performClick();
        // Idling the main looper runs the posted work that starts the picker, so the request is
        // queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(request);
        return request;
    }

    /**
     * Returns the view at the last adapter position, the tile the tests tap to add an item; with
     * one photo added the count is 2 and the last index is 1.
     */
    private static View lastTile(PublishActivity page, int grid) {
        RecyclerView list = page.findViewById(grid);
        return GreenSteps.row(list, list.getAdapter().getItemCount() - 1);
    }

    /**
     * Counts adapter items rather than laid-out children, so it is correct before any layout pass.
     */
    private static int tiles(PublishActivity page, int grid) {
        return ((RecyclerView) page.findViewById(grid)).getAdapter().getItemCount();
    }

    /**
     * FileOutputStream truncates an existing file, so calling this again with the same name
     * replaces the content a later upload sends.
     */
    private static File file(String name, String text) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /**
     * Sets the body text and the statement checkbox together, the two inputs the commit checks
     * after the channel.
     */
    private static void write(PublishActivity page, String content, boolean agreed) {
        ((TextView) page.findViewById(R.id.edit_content)).setText(content);
        ((CheckBox) page.findViewById(R.id.checkbox)).setChecked(agreed);
    }

    /** Commits and waits for the page to close after the success toast. */
    private static void commitAndWaitForSuccess(PublishActivity page) {
        // The progress dialog is taken right after the click, so it is the dialog the commit
        // opened, shown before any upload completes.
        page.findViewById(R.id.text_commit).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // Uploading and saving run asynchronously, so the test polls until the page finishes,
        // which happens only after a successful save.
        assertTrue(CmsRule.await(page::isFinishing));
        assertTrue(ShadowToast.showedToast("上传稿件成功!!"));
        // The progress dialog must be dismissed on success; one left showing would leak with the
        // finished page.
        assertFalse(progress.isShowing());
    }

    /** The stand-in's newest article of a column, as the article page reads it. */
    private JsonObject newest(int cid) throws Exception {
        // Index 0 of the column's list is taken as the newest article, so only one article should
        // be saved per column before this read.
        JsonObject list = get("/api/getArticles?cid=" + cid);
        // The list gives only the fileID; the article's full fields come from a second request by
        // that id.
        int id = list.getAsJsonArray("list").get(0).getAsJsonObject().get("fileID").getAsInt();
        return get("/api/getArticle?aid=" + id);
    }

    private JsonObject get(String path) throws Exception {
        // The response body is read in full as UTF-8 and parsed as a JSON object, which throws if
        // the server answers with anything else.
        try (InputStream in = new URL(cms.cms.baseUrl() + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void photosFromGalleryAndCameraPublishToTheChosenChannel() throws Exception {
        PublishActivity page = open(3);
        // The channel decides the saved article's column, 32 for this channel, not the routed 3,
        // which is why newest() reads 32 below.
        channel(page, "环保行动");
        // This column shows no title field, unlike the documents column where the title is
        // required.
        assertEquals(View.GONE, page.findViewById(R.id.lay_title).getVisibility());

        ShadowActivity.IntentForResult album = pick(page, lastTile(page, R.id.recycler), R.id.layout_file);
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("river.png", "gallery picture"))));
        // Adding the photo is asynchronous: the grid goes from only the add tile to the photo plus
        // the add tile.
        assertTrue(CmsRule.await(() -> tiles(page, R.id.recycler) == 2));

        ShadowActivity.IntentForResult camera = pick(page, lastTile(page, R.id.recycler), R.id.layout_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera gets a FileProvider Uri for the app's camera provider rather than a plain
        // file Uri.
        assertEquals("com.android.zghjb.cameraProvider", output.getAuthority());
        // The test acts as the camera: it writes the picture into the external cache file named by
        // the Uri's last segment, where the page looks for the shot.
        try (FileOutputStream shot = new FileOutputStream(new File(page.getExternalCacheDir(), output.getLastPathSegment()))) {
            shot.write("camera picture".getBytes(StandardCharsets.UTF_8));
        }
        // A capture result carries no data, since the picture is already at the EXTRA_OUTPUT
        // location.
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(CmsRule.await(() -> tiles(page, R.id.recycler) == 3));

        // the gallery photo is taken off again with its close button
        GreenSteps.row(page.findViewById(R.id.recycler), 0).findViewById(R.id.layout_close).performClick();
        // Removing the tile is synchronous: from 3 tiles back to the camera photo plus the add
        // tile.
        assertEquals(2, tiles(page, R.id.recycler));

        write(page, "河边新装了垃圾分类箱", true);
        commitAndWaitForSuccess(page);
        JsonObject saved = newest(32);
        assertEquals("河边新装了垃圾分类箱", saved.get("abstract").getAsString());
        // One image with the camera's bytes shows that the removed gallery photo was not uploaded.
        assertEquals(1, saved.getAsJsonArray("images").size());
        String url = saved.get("pic1").getAsString();
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("camera picture", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aPickedVideoIsUploadedWithItsCover() throws Exception {
        PublishActivity page = open(3);
        channel(page, "随手拍");
        File video = file("clip.mp4", "video bytes");
        // The metadata and a frame at 1,000,000 microseconds (1 s into the 2000 ms clip) are
        // registered for the file's path, so the page can read the clip's size and length and take
        // a cover frame from it.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1_000_000,
                Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));

        page.findViewById(R.id.text_take_video).performClick();
        // Tapping the video option switches the page to video mode, which shows the video box in
        // place of the photo grid.
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_video).getVisibility());
        // the camera records at most 60 s into the app's file; a cancelled recording changes nothing
        ShadowActivity.IntentForResult record = pick(page, page.findViewById(R.id.image_upload_video), R.id.layout_video);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.intent.getAction());
        assertEquals(60, record.intent.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        // After the cancel the video tile can still be tapped, and the file picker is offered
        // next.
        shadowOf(page).receiveResult(record.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.IntentForResult picker = pick(page, page.findViewById(R.id.image_upload_video), R.id.layout_file);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("video/*", picker.intent.getType());
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The close button appears only once a video is set, so it shows that the picked video was
        // accepted.
        assertEquals(View.VISIBLE, page.findViewById(R.id.linear_video).findViewById(R.id.layout_close).getVisibility());

        write(page, "江边的白鹭", true);
        commitAndWaitForSuccess(page);
        JsonObject saved = newest(31);
        // The article type and the .mp4 link show that the save sent a video article; the .jpg
        // pic1 is the cover taken from the registered frame.
        assertEquals(2, saved.get("articleType").getAsInt());
        assertTrue(saved.get("videoUrl").getAsString().endsWith(".mp4"));
        assertTrue(saved.get("pic1").getAsString().endsWith(".jpg"));
    }

    @Test
    public void documentsGoWithATitleToAColumnWithoutChannels() throws Exception {
        PublishActivity page = open(1446);
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_file).getVisibility());
        // The title row appears asynchronously, once the column's settings have arrived, so the
        // test waits for it.
        assertTrue(CmsRule.await(() -> page.findViewById(R.id.lay_title).getVisibility() == View.VISIBLE));
        // This column has no channels, so the selector is hidden and the commit skips the channel
        // check.
        assertEquals(View.GONE, page.findViewById(R.id.layout_select_column).getVisibility());

        View tile = lastTile(page, R.id.recycler_doc_txt);
        tile.performClick();
        // documents come from files only
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.layout_camera).getVisibility());
        // The first dialog is dismissed so that pick() opens and reads a fresh one.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowActivity.IntentForResult picker = pick(page, tile, R.id.layout_file);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("complaint.txt", "夜间噪声扰民"))));
        // Unlike photos, the document tile is added synchronously: the document plus the add tile.
        assertEquals(2, tiles(page, R.id.recycler_doc_txt));
        View doc = GreenSteps.row(page.findViewById(R.id.recycler_doc_txt), 0);
        assertEquals("complaint.txt", ((TextView) doc.findViewById(R.id.text_name)).getText().toString());

        write(page, "工地夜间施工", true);
        page.findViewById(R.id.text_commit).performClick();
        // With a title shown, an empty title stops the commit before any upload, with a toast.
        assertEquals("请输入标题!!", ShadowToast.getTextOfLatestToast());
        ((TextView) page.findViewById(R.id.edit_title)).setText("夜间施工噪声");
        commitAndWaitForSuccess(page);
        JsonObject saved = newest(1446);
        assertEquals("夜间施工噪声", saved.get("title").getAsString());
        // The saved attachment keeps the picked file name as its title, and its URL serves the
        // file's bytes.
        JsonObject att = saved.getAsJsonArray("atts").get(0).getAsJsonObject();
        assertEquals("complaint.txt", att.get("title").getAsString());
        try (InputStream in = new URL(att.get("url").getAsString()).openStream()) {
            assertEquals("夜间噪声扰民", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void commitChecksChannelTextAndStatementAndTheTipShowsTheStatement() throws Exception {
        PublishActivity page = open(3);
        TextView tip = page.findViewById(R.id.text_tip);
        Spanned text = (Spanned) tip.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        // The tip's clickable span covers only the statement's name, so the rest of the tip text
        // does not respond to taps.
        assertEquals("《责任声明》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(tip);
        Dialog statement = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) statement.findViewById(R.id.text_content)).getText().toString().startsWith("1. 本平台为公益投诉平台"));
        // Tapping the statement's text closes its dialog.
        statement.findViewById(R.id.text_content).performClick();
        assertFalse(statement.isShowing());

        // The checks run in a fixed order, each blocking the commit with its own toast: channel,
        // then content, then the statement box, then, in video mode, the video.
        page.findViewById(R.id.text_commit).performClick();
        assertEquals("请选择频道!!", ShadowToast.getTextOfLatestToast());
        channel(page, "随手拍");
        page.findViewById(R.id.text_commit).performClick();
        assertEquals("请输入内容!!", ShadowToast.getTextOfLatestToast());
        write(page, "路边有人焚烧落叶", false);
        page.findViewById(R.id.text_commit).performClick();
        assertEquals("请先阅读并勾选《责任声明》!", ShadowToast.getTextOfLatestToast());
        // In video mode a commit without a picked video is refused even with text and the box
        // checked.
        page.findViewById(R.id.text_take_video).performClick();
        write(page, "路边有人焚烧落叶", true);
        page.findViewById(R.id.text_commit).performClick();
        assertEquals("请选择视频！！", ShadowToast.getTextOfLatestToast());
        // None of the refused commits closed the page.
        assertFalse(page.isFinishing());
    }

    @Test
    public void aFailedUploadOrSaveCanBeRetried() throws Exception {
        PublishActivity page = open(3);
        channel(page, "随手拍");
        // The file is created empty, which the server refuses on upload.
        File photo = file("smoke.png", "");
        ShadowActivity.IntentForResult album = pick(page, lastTile(page, R.id.recycler), R.id.layout_file);
        shadowOf(page).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(CmsRule.await(() -> tiles(page, R.id.recycler) == 2));
        View commit = page.findViewById(R.id.text_commit);

        // the server refuses the empty file
        write(page, "烟囱冒黑烟", true);
        commit.performClick();
        // The commit view stays unclickable while the upload runs, which blocks a second commit,
        // and turns clickable again when the upload fails.
        assertFalse(commit.isClickable());
        assertTrue(CmsRule.await(commit::isClickable));

        // the upload passes, the save is refused: blank text has no title
        file("smoke.png", "chimney");
        write(page, "   ", true);
        commit.performClick();
        assertTrue(CmsRule.await(() -> "上传稿件失败!!".equals(ShadowToast.getTextOfLatestToast())));
        // After a refused save the commit is clickable again and the page stays open, so the user
        // can retry.
        assertTrue(commit.isClickable());

        write(page, "烟囱冒黑烟", true);
        commitAndWaitForSuccess(page);
        JsonObject saved = newest(31);
        assertEquals("烟囱冒黑烟", saved.get("abstract").getAsString());
        // The retry saves one image, so the two earlier failed attempts added no duplicate photo.
        assertEquals(1, saved.getAsJsonArray("images").size());
        assertTrue(saved.get("pic1").getAsString().endsWith(".png"));
    }

    @Test
    public void aFailedVideoSaveCanBeRetriedWithTheSameVideo() throws Exception {
        PublishActivity page = open(3);
        channel(page, "随手拍");
        File video = file("river.mp4", "video bytes");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1_000_000,
                Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        page.findViewById(R.id.text_take_video).performClick();
        ShadowActivity.IntentForResult picker = pick(page, page.findViewById(R.id.image_upload_video), R.id.layout_file);
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        // the video and its cover upload, the save is refused: blank text has no title
        write(page, "   ", true);
        page.findViewById(R.id.text_commit).performClick();
        assertTrue(CmsRule.await(() -> "上传稿件失败!!".equals(ShadowToast.getTextOfLatestToast())));

        write(page, "江边的白鹭", true);
        commitAndWaitForSuccess(page);
        // The second commit succeeds with the same picked video and sends a .jpg cover, without
        // picking again.
        assertTrue(newest(31).get("pic1").getAsString().endsWith(".jpg"));
    }
}
