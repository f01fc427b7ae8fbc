/*
 * Fills in the second-hand goods form reached from the launcher's publish menu, then checks the
 * stored goods row, the photo grid's add and delete, the chosen category and region, and the
 * refusal of an incomplete form. open() signs in and opens the form. category() is shared with the
 * request form test and picks the first category on the category screen. The success test sets the
 * amap.geocode system property to fix the coordinates stored on the row, and noGeocode() clears
 * that property after every test so it does not carry into the next one.
 */
package com.pelvaNo.goods;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Release.ReleaseGoodsActivity;
import com.pelvaNo.View.Release.ReleseClassificationActivity;
import com.pelvaNo.server.Db;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Publishing second-hand goods from the launcher's publish entry. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseGoodsTest {
    private Db db;
    /**
     * The signed-in user's row, used to check that the new goods are stored under this user's id.
     */
    private JsonObject me;
    private ReleaseGoodsActivity form;

    @Before
    public void open() {
        db = TestSupport.server().db;
        me = TestSupport.signedIn("13900000031", "123456");
        MainActivity main = Goods.launch();
        Goods.click(main.findViewById(R.id.main_release));
        Goods.click(main.findViewById(R.id.main_release_goods));
        form = TestSupport.next(main, ReleaseGoodsActivity.class);
    }

    @After
    public void noGeocode() {
        System.clearProperty("amap.geocode");
    }

    /** The first category of the category screen, as a tap on it chooses it. */
    static void category(android.app.Activity form, int line) {
        Goods.click(form.findViewById(line));
        ReleseClassificationActivity c = Goods.open(form, ReleseClassificationActivity.class);
        ListView right = (ListView) c.findViewById(R.id.home_classification_right_list);
        // The right-hand list draws each group with its own grid, so row 0's view is built
        // straight from the adapter and its grid is looked up inside it; clicking grid item 0
        // chooses that group's first category.
        GridView grid = (GridView) right.getAdapter().getView(0, null, right).findViewById(R.id.bean_home_classification_right_grid);
        grid.performItemClick(null, 0, 0);
        // Goods.back returns from the category screen to the form, which then shows the choice
        // (checked as 安卓手机 in the success test).
        Goods.back(c, form);
    }

    @Test
    public void publishesGoodsWithPhotosCategoryAndRegion() throws Exception {
        System.setProperty("amap.geocode", "23.02,113.75");
        Goods.type(form, R.id.release_goods_edt1, "山地自行车");
        Goods.type(form, R.id.release_goods_edt2, "八成新，送车锁");
        Goods.type(form, R.id.release_goods_edt3, "120");
        Goods.type(form, R.id.release_goods_edt4, "0");
        Goods.type(form, R.id.release_goods_edt5, "300");
        Goods.type(form, R.id.release_goods_edt6, "1");
        Goods.click(form.findViewById(R.id.release_goods_line1));
        category(form, R.id.release_goods_line2);
        assertEquals("安卓手机", Goods.text(form, R.id.release_goods_line2_tv));
        Goods.region(form, R.id.release_goods_address_line, "广东省", "东莞市", "南城街道");
        assertEquals("广东省东莞市南城街道", Goods.text(form, R.id.release_goods_address));
        Goods.photos(form, R.id.release_goods_photo, "a.jpg", "b.jpg");
        // The grid's adapter holds one cell more than the photos chosen, hence the - 1: two photos
        // give a count of 3.
        assertEquals(2, ((GridView) form.findViewById(R.id.release_goods_photo)).getAdapter().getCount() - 1);
        Goods.deletePhoto(form, R.id.release_goods_photo, 0);
        // After cell 0 is deleted the count is 2, which is one photo plus the extra cell.
        assertEquals(1, ((GridView) form.findViewById(R.id.release_goods_photo)).getAdapter().getCount() - 1);
        Goods.photos(form, R.id.release_goods_photo, "c.jpg");

        Goods.call(form.findViewById(R.id.head_layout_four_btn));
        assertTrue(form.isFinishing());
        // goods holds three rows before any submit (see missingFieldsAreNamed), so the new row is
        // read at index 3.
        JsonObject g = db.table("goods").get(db.table("goods").size() - 1);
        assertEquals("山地自行车", g.get("goods_name").getAsString());
        assertEquals(me.get("user_id").getAsInt(), g.get("goods_uid").getAsInt());
        assertEquals("广东省东莞市南城街道", g.get("goods_address").getAsString());
        // 6 is the type id of the first category that category() picks; the category test in
        // HomeSubScreensTest reads the same value as mall_type_id.
        assertEquals(6, g.get("goods_type_id").getAsInt());
        assertEquals(1, g.get("isnew").getAsInt());
        // the photo added after the delete is stored under a name of its own
        assertEquals(2, g.getAsJsonArray("goods_pic").size());
        assertNotEquals(g.getAsJsonArray("goods_pic").get(0), g.getAsJsonArray("goods_pic").get(1));
        // The property is given as "lat,lng": 23.02 must be stored as lat and 113.75 as longitude,
        // each compared within 1e-9.
        assertEquals(113.75, g.get("longitude").getAsDouble(), 1e-9);
        assertEquals(23.02, g.get("lat").getAsDouble(), 1e-9);

        RecyclerView feed = (RecyclerView) Goods.launch().findViewById(R.id.home_recycler_tab1);
        // On a fresh launch the first feed counts three rows once the new goods are stored.
        assertEquals(3, feed.getAdapter().getItemCount());
    }

    @Test
    public void missingFieldsAreNamed() {
        Goods.type(form, R.id.release_goods_edt1, "山地自行车");
        Goods.click(form.findViewById(R.id.head_layout_four_btn));
        // Only the title was typed, and the refusal names the address even though other fields are
        // still empty too.
        assertEquals("请输入发布的地址", Goods.toast());
        assertFalse(form.isFinishing());
        List<JsonObject> goods = db.table("goods");
        // Still the three seeded rows, so nothing was stored.
        assertEquals(3, goods.size());
    }
}
