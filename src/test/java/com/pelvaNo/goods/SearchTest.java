/*
 * Robolectric tests of the home search screen. Each test signs a user in and launches the main
 * screen. search() selects a result tab, types the keyword and presses search, and the test then
 * checks that tab's result list. Keywords that were searched are kept as history, which appears
 * when the search screen is opened again.
 */
package com.pelvaNo.goods;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Searching goods, shops and requests from the home search box, with the history kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private MainActivity main;

    @Before
    public void start() {
        TestSupport.server();
        TestSupport.signedIn("13900000021", "123456");
        main = Goods.launch();
    }

    private SearchActivity open() {
        Goods.click(main.findViewById(R.id.home_search));
        return TestSupport.next(main, SearchActivity.class);
    }

    private static void search(SearchActivity s, int tab, String key) {
        Goods.click(s.findViewById(tab));
        ((EditText) s.findViewById(R.id.search_edt)).setText(key);
        // Unlike the clicks elsewhere, the search button is pressed through Goods.call.
        Goods.call(s.findViewById(R.id.search_btn));
    }

    @Test
    public void searchesEachTabKeepsHistoryAndOpensAResult() {
        SearchActivity s = open();
        search(s, R.id.search_text_line2, "数码");
        assertEquals(1, ((ListView) s.findViewById(R.id.search_content_list_shop)).getAdapter().getCount());
        // With the box cleared, tapping history row 0 (the only entry so far) puts 数码 back in the
        // box.
        Goods.type(s, R.id.search_edt, "");
        ((ListView) s.findViewById(R.id.search_list)).performItemClick(null, 0, 0);
        TestSupport.settle();
        assertEquals("数码", Goods.text(s, R.id.search_edt));
        search(s, R.id.search_text_line3, "自行车");
        assertEquals(1, ((RecyclerView) s.findViewById(R.id.search_content_list_purchase)).getAdapter().getItemCount());
        search(s, R.id.search_text_line1, "台灯");
        ListView goods = (ListView) s.findViewById(R.id.search_content_list_goods);
        assertEquals(1, goods.getAdapter().getCount());
        goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
        // The one goods item matching 台灯 has goods_id "2", which the detail screen receives.
        assertEquals("2", Goods.open(s, SecondhandGoodsActivity.class).getIntent().getStringExtra("goods_id"));

        ListView history = (ListView) open().findViewById(R.id.search_list);
        // Three history rows, one for each keyword searched in this test.
        assertEquals(3, history.getAdapter().getCount());
    }

    @Test
    public void emptyKeywordSearchesNothing() {
        SearchActivity s = open();
        Goods.click(s.findViewById(R.id.search_btn));
        assertEquals("请输入搜索内容", Goods.toast());
        // An empty keyword only shows the toast. Neither the history list nor the goods list gets
        // an adapter.
        assertNull(((ListView) s.findViewById(R.id.search_list)).getAdapter());
        assertNull(((ListView) s.findViewById(R.id.search_content_list_goods)).getAdapter());
    }
}
