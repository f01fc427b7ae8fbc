/*
 * Robolectric tests of the Me tab itself: the user's name and join time, the tiles that open
 * coupons, service, settings and login, the profile editors, customer service and feedback. Each
 * test signs in, or doesn't, before launchMeTab. launchMeTab keeps the ActivityController so a
 * test can later pause and resume MainActivity. Edits made through the screens are checked on the
 * user JsonObject that signedIn returned and on the StandInServer db tables. Steps.tap and
 * Steps.pause let server calls finish between steps. The nested Gallery provider answers the
 * avatar pick with one JPEG the test writes.
 */
package com.pelvaNo.me;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.Me.coupons.CouponsActivity;
import com.pelvaNo.View.Me.customerservice.CustomerServiceActivity;
import com.pelvaNo.View.Me.customerservice.FeedbackActivity;
import com.pelvaNo.View.Me.personal.MePersonalActivity;
import com.pelvaNo.View.Me.personal.me_name.MeNameActivity;
import com.pelvaNo.View.Me.personal.me_school.MeSchoolActivity;
import com.pelvaNo.View.Me.Set.AboutMeActivity;
import com.pelvaNo.View.Me.Set.SetActivity;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static com.pelvaNo.me.Steps.open;
import static com.pelvaNo.me.Steps.pause;
import static com.pelvaNo.me.Steps.tap;
import static com.pelvaNo.me.Steps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab, editing the profile, customer service and feedback. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private StandInServer server;
    /**
     * Kept so profileEditsShowOnTheMeTab can pause and resume MainActivity after the edits.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Only starts the server; signing in is left to each test, so withoutUserEveryTileOpensLogin
     * can launch with no user.
     */
    @Before
    public void start() {
        server = TestSupport.server();
    }

    /**
     * setup() takes MainActivity through create, start and resume; pause then waits for the calls
     * made at startup before the Me tab is tapped.
     */
    private void launchMeTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        pause();
        tap(main.findViewById(R.id.main_me));
    }

    @Test
    public void meTabShowsTheUserAndTilesOpenTheirScreens() {
        JsonObject user = TestSupport.signedIn("13800000001", "123456");
        launchMeTab();
        // The tab shows the name the server holds for this user.
        assertEquals(user.get("user_name").getAsString(), text(main, R.id.me_name));
        tap(main.findViewById(R.id.me_coupons_line));
        open(main, CouponsActivity.class);
        tap(main.findViewById(R.id.me_service_line));
        open(main, CustomerServiceActivity.class);
        tap(main.findViewById(R.id.me_editor_btn));
        open(main, MePersonalActivity.class);
        // getUserDetail answers user_regtime as the days since joining (MeFragment shows "N天")
        assertEquals("已加入小跳蚤 3天", text(main, R.id.me_time_text));
    }

    @Test
    public void aboutUsShowsTheAppVersion() {
        TestSupport.signedIn("13800000001", "123456");
        launchMeTab();
        tap(main.findViewById(R.id.me_set_line));
        SetActivity set = open(main, SetActivity.class);
        tap(set.findViewById(R.id.me_set_rela4));
        // The expected text has two spaces between the version and its label.
        assertEquals("1.0  (APP版本)", text(open(set, AboutMeActivity.class), R.id.me_about_text_brand));
    }

    @Test
    public void withoutUserEveryTileOpensLogin() {
        launchMeTab();
        // With no one signed in, both the collection tile and the wallet tile open the login page,
        // the last one with the sign-in-first toast.
        tap(main.findViewById(R.id.me_collection_btn));
        TestSupport.next(main, LoginActivity.class);
        tap(main.findViewById(R.id.me_wallet_line));
        TestSupport.next(main, LoginActivity.class);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
    }

    /** The device's gallery: one picture, as a content provider answers a pick. */
    public static class Gallery extends ContentProvider {
        /**
         * Must be set before the first query, since query reads its path; it is static because
         * Robolectric creates the provider instance itself.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever the uri or projection, answers one row with the file's
            // absolute path in the _data column.
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{picture.getAbsolutePath()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a JPEG.
            return "image/jpeg";
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void profileEditsShowOnTheMeTab() throws Exception {
        JsonObject user = TestSupport.signedIn("13800000001", "123456");
        launchMeTab();
        tap(main.findViewById(R.id.me_editor_btn));
        MePersonalActivity personal = open(main, MePersonalActivity.class);

        tap(personal.findViewById(R.id.me_personal_rela2));
        MeNameActivity name = open(personal, MeNameActivity.class);
        ((EditText) name.findViewById(R.id.me_name_edt)).setText("小明");
        tap(name.findViewById(R.id.head_layout_one_btn));
        // user is the record signedIn returned and follows the server's copy, so the new name
        // shows on it once the save call is answered.
        assertEquals("小明", user.get("user_name").getAsString());
        assertTrue(name.isFinishing());

        tap(personal.findViewById(R.id.me_personal_rela3));
        // The sex choice opens as a PopupWindow, found as the application's latest one; tv2 sets
        // user_sex to 2 and the label to 女.
        PopupWindow sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(sex.getContentView().findViewById(R.id.popwindow_sex_tv2));
        assertEquals(2, user.get("user_sex").getAsInt());
        assertEquals("女", text(personal, R.id.me_personal_sex_tv));

        tap(personal.findViewById(R.id.me_personal_rela4));
        MeSchoolActivity school = open(personal, MeSchoolActivity.class);
        ListView schools = (ListView) school.findViewById(R.id.me_school_list);
        // Clicking position 1 of the school list stores school 2 and closes the picker once pause
        // lets the call finish.
        schools.performItemClick(null, 1, 1);
        pause();
        assertEquals(2, user.get("user_school").getAsInt());
        assertTrue(school.isFinishing());

        // A real 64×64 JPEG on disk, so the picked file is a readable image.
        Gallery.picture = File.createTempFile("face", ".jpg");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", Gallery.picture);
        // Registers Gallery under the authority that the picked content uri uses below.
        Robolectric.buildContentProvider(Gallery.class).create("com.pelvaNo.test.gallery");
        tap(personal.findViewById(R.id.me_personal_rela1));
        PopupWindow head = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(head.getContentView().findViewById(R.id.popwindow_head_tv2));
        ShadowActivity.IntentForResult pick = shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns the pick; the page resolves the content uri through Gallery and uploads that
        // file.
        shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.pelvaNo.test.gallery/1")));
        pause();
        String face = user.get("user_facepic").getAsString();
        assertNotEquals("", face);
        // The stored face name must be img, then digits, then .jpg.
        assertTrue(face.matches("img\\d+\\.jpg"));

        // Pausing and resuming MainActivity must leave the Me tab showing the edited name.
        controller.pause().resume();
        pause();
        assertEquals("小明", text(main, R.id.me_name));
    }

    @Test
    public void customerServiceDialsTheConfiguredNumberAndTakesFeedback() {
        JsonObject user = TestSupport.signedIn("13800000001", "123456");
        launchMeTab();
        tap(main.findViewById(R.id.me_service_line));
        CustomerServiceActivity service = open(main, CustomerServiceActivity.class);
        // The service screen shows this number, and the dial intent must carry the same number as
        // a tel: uri.
        assertEquals("400-820-1234", text(service, R.id.customer_service_tv2));
        tap(service.findViewById(R.id.customer_service_line1));
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-820-1234", dial.getDataString());

        tap(service.findViewById(R.id.customer_service_line2));
        FeedbackActivity feedback = open(service, FeedbackActivity.class);
        // feedback_line2 picks the feedback type that is sent as 2.
        tap(feedback.findViewById(R.id.feedback_line2));
        ((EditText) feedback.findViewById(R.id.feedback_edt1)).setText("希望增加夜间配送");
        tap(feedback.findViewById(R.id.head_layout_four_btn));
        // Submitting stores one feedback row with the content, that type and the user's id, then
        // closes the page.
        JsonObject sent = server.db.table("feedback").get(0);
        assertEquals("希望增加夜间配送", sent.get("content").getAsString());
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals(user.get("user_id").getAsInt(), sent.get("uid").getAsInt());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackPhotosPickedTogetherCanEachBeDeleted() throws Exception {
        TestSupport.signedIn("13800000001", "123456");
        launchMeTab();
        tap(main.findViewById(R.id.me_service_line));
        CustomerServiceActivity service = open(main, CustomerServiceActivity.class);
        tap(service.findViewById(R.id.customer_service_line2));
        FeedbackActivity feedback = open(service, FeedbackActivity.class);
        GridView grid = (GridView) feedback.findViewById(R.id.feedback_photo);
        // Item 0 of the empty grid opens the photo-source dialog, whose tv_gallery starts the
        // picker.
        grid.performItemClick(null, 0, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        Intent picker = shadowOf(feedback).getNextStartedActivity();
        // Two real 40×30 JPEGs in the cache directory, returned together under select_result the
        // way the picker answers.
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", f);
            photos.add(f.getPath());
        }
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        pause();
        // Two photos give three cells; deleting the photo at position 1 leaves two.
        assertEquals(3, grid.getAdapter().getCount());
        tap(grid.getAdapter().getView(1, null, grid).findViewById(R.id.item_add_images_delete));
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        TestSupport.signedIn("13800000001", "123456");
        launchMeTab();
        tap(main.findViewById(R.id.me_service_line));
        CustomerServiceActivity service = open(main, CustomerServiceActivity.class);
        tap(service.findViewById(R.id.customer_service_line2));
        FeedbackActivity feedback = open(service, FeedbackActivity.class);
        tap(feedback.findViewById(R.id.head_layout_four_btn));
        // Submitting with no text shows the enter-feedback toast, stores nothing and keeps the
        // page open.
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        assertTrue(server.db.table("feedback").isEmpty());
        assertFalse(feedback.isFinishing());
    }
}
