/*
 * Drives the purchase-request form, reached through the launcher's publish menu, and checks both
 * the stored row and the home feeds that read it back. Each test starts from open(), which signs a
 * user in, taps the publish entry and then its request option, and keeps the opened form and the
 * server's db for the assertions. The success test then relaunches the home screen twice, the
 * second time after the saved school id is changed, and counts the rows each request feed shows.
 */
package com.pelvaNo.goods;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Release.ReleaseAskForActivity;
import com.pelvaNo.server.Db;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Publishing a purchase request from the launcher's publish entry. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseAskForTest {
    private Db db;
    private ReleaseAskForActivity form;

    @Before
    public void open() {
        db = TestSupport.server().db;
        TestSupport.signedIn("13900000041", "123456");
        MainActivity main = Goods.launch();
        Goods.click(main.findViewById(R.id.main_release));
        // The request option is tapped after the publish entry, in the order a user reaches it on
        // screen.
        Goods.click(main.findViewById(R.id.main_release_ask));
        form = TestSupport.next(main, ReleaseAskForActivity.class);
    }

    @Test
    public void publishesARequestThatTheHomeFeedShows() throws Exception {
        Goods.type(form, R.id.release_ask_for_edt1, "求购护眼台灯");
        Goods.type(form, R.id.release_ask_for_edt2, "宿舍用");
        ReleaseGoodsTest.category(form, R.id.release_ask_for_line2);
        Goods.region(form, R.id.release_ask_for_address_line, "北京市", "北京市", "海淀区");
        Goods.photos(form, R.id.release_ask_for_photo, "c.jpg");
        Goods.call(form.findViewById(R.id.head_layout_four_btn));
        assertTrue(form.isFinishing());
        // The purchases table holds two rows before any submit (see emptyTitleIsRefused), so
        // size() - 1 reads index 2, the row just published.
        JsonObject p = db.table("purchases").get(db.table("purchases").size() - 1);
        assertEquals("求购护眼台灯", p.get("purchase_name").getAsString());
        // The expected address joins the province and the district only: 北京市 + 海淀区, with the
        // repeated city 北京市 not written twice.
        assertEquals("北京市海淀区", p.get("purchase_address").getAsString());
        assertEquals(1, p.getAsJsonArray("img_list").size());

        MainActivity main = Goods.launch();
        Goods.click(main.findViewById(R.id.home_tab1_line3));
        // Two rows on the third tab: the seeded request plus the one just published.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.home_recycler_tab3)).getAdapter().getItemCount());
        // a school-2 user sees school 1's requests (the seeded one and this one) under 校外求购, their own under 校内求购
        XTZTool.writeData(main, "school_id", "2");
        // The feeds are counted on a fresh launch after the write, so they are built with school
        // id 2.
        main = Goods.launch();
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.home_recycler_tab3)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.home_recycler_tab4)).getAdapter().getItemCount());
    }

    @Test
    public void emptyTitleIsRefused() {
        Goods.type(form, R.id.release_ask_for_edt2, "宿舍用");
        Goods.click(form.findViewById(R.id.head_layout_four_btn));
        assertEquals("请输入发布的标题", Goods.toast());
        assertFalse(form.isFinishing());
        // The table still holds its two seeded rows, so the refused submit wrote nothing.
        assertEquals(2, db.table("purchases").size());
    }
}
