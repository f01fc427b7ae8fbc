/*
 * Robolectric tests that drive the Me tab's address book, collections and coupons through their
 * views, then check both what the screens show and what the server's tables hold. start() gives
 * each test a fresh server, a signed-in user whose user_id is kept for direct post calls, and a
 * launched MainActivity already on the Me tab. Tests seed data before opening a screen, either
 * through post to the server's endpoints or by editing server.db rows, so the screen loads that
 * state. The helpers walk from the tab to the address screens, build list rows from adapters and
 * ask the server for the default address.
 */
package com.pelvaNo.me;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.CityChoice.FirstActivity;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.Me.collection.CollectionActvity;
import com.pelvaNo.View.Me.collection.CollectionBabyFragment;
import com.pelvaNo.View.Me.collection.CollectionGoodsFragment;
import com.pelvaNo.View.Me.collection.CollectionServiceFragment;
import com.pelvaNo.View.Me.coupons.CouponsActivity;
import com.pelvaNo.View.Me.coupons.ExpiredCouponsFragment;
import com.pelvaNo.View.Me.coupons.NotUseCouponsFragment;
import com.pelvaNo.View.Me.coupons.RecordUseCouponsFragment;
import com.pelvaNo.View.Me.personal.MePersonalActivity;
import com.pelvaNo.View.Me.personal.me_address.AddressActivity;
import com.pelvaNo.View.Me.personal.me_address.EditorAddressActivity;
import com.pelvaNo.View.Me.personal.me_address.NewAddressActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.pelvaNo.me.Steps.fragmentView;
import static com.pelvaNo.me.Steps.open;
import static com.pelvaNo.me.Steps.post;
import static com.pelvaNo.me.Steps.pull;
import static com.pelvaNo.me.Steps.tap;
import static com.pelvaNo.me.Steps.text;
import static com.pelvaNo.me.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses, collections and coupons from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MeListsTest {
    /**
     * Read and changed directly through its db (table, find), both to seed rows before a screen
     * opens and to check what a screen saved.
     */
    private StandInServer server;
    private JsonObject user;
    /**
     * The signed-in user's user_id as a string. It goes into the JSON bodies sent with post, so
     * seeded collections, claimed coupons and the default-address query all belong to the user
     * whose screens are opened.
     */
    private String uid;
    private MainActivity main;

    @Before
    public void start() {
        server = TestSupport.server();
        user = TestSupport.signedIn("13800000001", "123456");
        uid = user.get("user_id").getAsString();
        main = TestSupport.launch();
        // Every test starts from the Me tab; the editor, collection and coupon buttons that the
        // helpers and tests tap are looked up in main.
        tap(main.findViewById(R.id.main_me));
    }

    /**
     * Walks from the Me tab to the personal page and then to the address list. Each open takes the
     * activity started by the tap just before it, so the taps must come in this order.
     */
    private AddressActivity addresses() {
        tap(main.findViewById(R.id.me_editor_btn));
        MePersonalActivity personal = open(main, MePersonalActivity.class);
        tap(personal.findViewById(R.id.me_personal_rela5));
        return open(personal, AddressActivity.class);
    }

    /** Fills the new-address form; the region comes back from the region picker. */
    private NewAddressActivity fill(AddressActivity list, String name, String region) {
        // The form is given name, phone, postcode and street but never address_new_edt4, the
        // region field, which only the picker below sets.
        tap(list.findViewById(R.id.address_btn));
        NewAddressActivity form = open(list, NewAddressActivity.class);
        ((EditText) form.findViewById(R.id.address_new_edt1)).setText(name);
        ((EditText) form.findViewById(R.id.address_new_edt2)).setText("13912345678");
        ((EditText) form.findViewById(R.id.address_new_edt3)).setText("100000");
        ((EditText) form.findViewById(R.id.address_new_edt5)).setText("学院路1号");
        // A null region skips the picker and leaves the form without a region; the refused-save
        // test relies on this.
        if (region != null) {
            tap(form.findViewById(R.id.address_new_rela));
            // The tap must have started FirstActivity for a result. The reply is then handed back
            // here with request code 1 and the region under province_city_area, and the editor
            // later shows it in address_new_edt4.
            ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
            assertEquals(FirstActivity.class.getName(), pick.intent.getComponent().getClassName());
            shadowOf(form).receiveResult(pick.intent, 1, new Intent().putExtra("province_city_area", region));
        }
        return form;
    }

    /**
     * Builds the row straight from the adapter with no view to reuse, so a row exists even though
     * Robolectric never lays out the ListView. Taps on its children reach the listeners the
     * adapter set. Each call builds a fresh view from the adapter's current data.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Asks the server directly rather than through a screen. getAsJsonObject gives null when the
     * answer has no address object, and this then throws instead of returning a name.
     */
    private String defaultAddressName() throws Exception {
        JsonObject o = JsonParser.parseString(post("getDefaultAddress", "{\"userid\":\"" + uid + "\"}")).getAsJsonObject();
        return o.getAsJsonObject("address").get("address_name").getAsString();
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        AddressActivity list = addresses();
        ListView rows = (ListView) list.findViewById(R.id.smartrefresh_list);
        // The new user has no addresses, so the list starts empty.
        assertEquals(0, rows.getAdapter().getCount());

        NewAddressActivity form = fill(list, "张三", "北京市海淀区");
        // The first address is saved as the default, which is what lets the rename below be
        // checked through getDefaultAddress.
        tap(form.findViewById(R.id.address_new_default));
        tap(form.findViewById(R.id.head_layout_one_btn));
        assertTrue(form.isFinishing());
        // The list does not show the new row until it is refreshed by pulling down.
        pull(list.findViewById(R.id.smartrefresh), 600);
        assertEquals(1, rows.getAdapter().getCount());
        // The third line of a row shows the region from the picker followed by the street typed
        // into the form.
        assertEquals("北京市海淀区学院路1号|", texts(row(rows, 0).findViewById(R.id.bean_address_tv3)));

        // bean_address_line2 of a row opens the editor on that address, titled for editing and
        // showing the saved region.
        tap(row(rows, 0).findViewById(R.id.bean_address_line2));
        EditorAddressActivity editor = open(list, EditorAddressActivity.class);
        assertEquals("编辑收货地址", text(editor, R.id.head_layout_one_title));
        assertEquals("北京市海淀区", text(editor, R.id.address_new_edt4));
        ((EditText) editor.findViewById(R.id.address_new_edt1)).setText("李四");
        tap(editor.findViewById(R.id.head_layout_one_btn));
        assertTrue(editor.isFinishing());
        // Renaming to 李四 changes the same stored row: it is still the default, so the server now
        // names it 李四.
        assertEquals("李四", defaultAddressName());

        // 王五 is saved without the default flag. After the refresh it is the second of two rows,
        // and 李四 stays the default until line1 of row 1 is tapped.
        tap(fill(list, "王五", "上海市徐汇区").findViewById(R.id.head_layout_one_btn));
        pull(list.findViewById(R.id.smartrefresh), 600);
        assertEquals(2, rows.getAdapter().getCount());
        tap(row(rows, 1).findViewById(R.id.bean_address_line1));
        assertEquals("王五", defaultAddressName());

        // line3 on row 0 deletes 李四. The list drops to one row without a refresh, and the
        // addresses table keeps only 王五.
        tap(row(rows, 0).findViewById(R.id.bean_address_line3));
        assertEquals(1, rows.getAdapter().getCount());
        List<JsonObject> stored = server.db.table("addresses");
        assertEquals(1, stored.size());
        assertEquals("王五", stored.get(0).get("address_name").getAsString());
    }

    @Test
    public void addressWithoutRegionIsNotSaved() {
        AddressActivity list = addresses();
        NewAddressActivity form = fill(list, "张三", null);
        tap(form.findViewById(R.id.head_layout_one_btn));
        // With no region the save is refused by a toast, the form stays open and nothing reaches
        // the server.
        assertEquals("请输入您的所在地区", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(server.db.table("addresses").isEmpty());
    }

    @Test
    public void collectionsListOpenAndCancel() throws Exception {
        // Seeds one collection of each kind: type 1 with data 1, type 3 with data 1 and type 4
        // with data 2. The checks prove where each goes: only the service click carries id 2, and
        // after the baby and service items are cancelled only type 3, the shop, is left.
        post("addCollection", "{\"userid\":\"" + uid + "\",\"typeid\":\"1\",\"dataid\":\"1\"}");
        post("addCollection", "{\"userid\":\"" + uid + "\",\"typeid\":\"3\",\"dataid\":\"1\"}");
        post("addCollection", "{\"userid\":\"" + uid + "\",\"typeid\":\"4\",\"dataid\":\"2\"}");
        tap(main.findViewById(R.id.me_collection_btn));
        CollectionActvity collection = open(main, CollectionActvity.class);

        ListView goods = (ListView) fragmentView(collection, CollectionBabyFragment.class).findViewById(R.id.smartrefresh_list);
        assertEquals(1, goods.getAdapter().getCount());
        assertTrue(texts(row(goods, 0)).contains("699.00"));
        // performItemClick calls the list's item listener without a laid-out row; the started
        // intent carries the collected item's id.
        goods.performItemClick(null, 0, 0);
        assertEquals("1", shadowOf(collection).getNextStartedActivity().getStringExtra("goods_id"));

        ListView mall = (ListView) fragmentView(collection, CollectionGoodsFragment.class).findViewById(R.id.smartrefresh_list);
        assertEquals(1, mall.getAdapter().getCount());
        assertTrue(texts(row(mall, 0)).contains("校园数码店"));
        mall.performItemClick(null, 0, 0);
        Intent detail = shadowOf(collection).getNextStartedActivity();
        assertEquals(PlatformMallBabyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("mall_id"));

        ListView services = (ListView) fragmentView(collection, CollectionServiceFragment.class).findViewById(R.id.smartrefresh_list);
        assertTrue(texts(row(services, 0)).contains("电脑维修"));
        services.performItemClick(null, 0, 0);
        assertEquals("2", shadowOf(collection).getNextStartedActivity().getStringExtra("service_id"));
        // bean_collection_serve_imv2 cancels the service collection; with its only item gone the
        // list is hidden.
        tap(row(services, 0).findViewById(R.id.bean_collection_serve_imv2));
        assertEquals(View.GONE, services.getVisibility());

        tap(row(goods, 0).findViewById(R.id.bean_collection_imv2));
        assertEquals(View.GONE, goods.getVisibility());
        // After both cancels the server keeps one collection, the type 3 shop that the mall
        // fragment showed.
        assertEquals(1, server.db.table("collections").size());
        assertEquals(3, server.db.table("collections").get(0).get("type").getAsInt());
    }

    @Test
    public void collectedGoodsStayAfterLoadingPastTheLastPage() throws Exception {
        post("addCollection", "{\"userid\":\"" + uid + "\",\"typeid\":\"1\",\"dataid\":\"1\"}");
        tap(main.findViewById(R.id.me_collection_btn));
        CollectionActvity collection = open(main, CollectionActvity.class);
        View baby = fragmentView(collection, CollectionBabyFragment.class);
        ListView goods = (ListView) baby.findViewById(R.id.smartrefresh_list);
        // A negative distance is the reverse of the 600 used to refresh elsewhere. With one
        // collected item there is no further page, yet the list must stay visible and keep its
        // row.
        pull(baby.findViewById(R.id.smartrefresh), -300);
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertEquals(1, goods.getAdapter().getCount());
    }

    @Test
    public void couponsShowAsUnusedUsedAndExpired() throws Exception {
        // Claims coupons 1 to 3 for the user. Each answer must report status 1, and the answer is
        // also the failure message, so a refused claim shows the server's reason.
        for (int id = 1; id <= 3; id++) {
            String answer = post("get_coupon", "{\"uid\":\"" + uid + "\",\"coupon_id\":\"" + id + "\"}");
            assertTrue(answer, answer.contains("\"status\":1"));
        }
        // Edits stored rows before the screen opens. The second claim (user_coupons id 2) is
        // marked status 2, and coupon 3 gets a new end_time; the lists below show these as used
        // and expired. Only coupon 1 stays unused.
        server.db.find("user_coupons", "id", 2).addProperty("status", 2);
        server.db.find("coupons", "id", 3).addProperty("end_time", 1500000000);
        tap(main.findViewById(R.id.me_coupons_line));
        CouponsActivity coupons = open(main, CouponsActivity.class);

        // Indexed by coupon id 1 to 3, so slot 0 is unused. The names are read from the coupons
        // table rather than written into the test.
        String[] names = new String[4];
        for (int id = 1; id <= 3; id++) names[id] = server.db.find("coupons", "id", id).get("name").getAsString();
        // All three fragments use the list id coupons_not_use_list, so each list is looked up
        // inside its own fragment's view.
        ListView unused = (ListView) fragmentView(coupons, NotUseCouponsFragment.class).findViewById(R.id.coupons_not_use_list);
        ListView used = (ListView) fragmentView(coupons, RecordUseCouponsFragment.class).findViewById(R.id.coupons_not_use_list);
        ListView expired = (ListView) fragmentView(coupons, ExpiredCouponsFragment.class).findViewById(R.id.coupons_not_use_list);
        assertEquals(1, unused.getAdapter().getCount());
        assertTrue(texts(row(unused, 0)).contains(names[1]));
        assertEquals(1, used.getAdapter().getCount());
        assertTrue(texts(row(used, 0)).contains(names[2]));
        assertTrue(texts(row(used, 0)).contains("已使用"));
        assertEquals(1, expired.getAdapter().getCount());
        assertTrue(texts(row(expired, 0)).contains(names[3]));
        assertTrue(texts(row(expired, 0)).contains("已过期"));
    }
}
