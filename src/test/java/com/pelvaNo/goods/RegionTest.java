/*
 * Robolectric tests for the region chooser reached from the purchase-request form, using the
 * region list shipped with the app. The province screen is followed by the city screen and, where
 * there is one, the district screen. Each screen's result is handed back one level at a time with
 * Goods.back. The form's address line then shows the names picked, joined without spaces. For Hong
 * Kong, Macao and Taiwan the city pick ends the chooser and only the city name shows.
 */
package com.pelvaNo.goods;

import android.widget.ListView;

import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.CityChoice.CityActivity;
import com.pelvaNo.View.CityChoice.DistrictActivity;
import com.pelvaNo.View.CityChoice.FirstActivity;
import com.pelvaNo.View.Release.ReleaseAskForActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing a region (province, city, district) from the list shipped with the app. */
@RunWith(RobolectricTestRunner.class)
public class RegionTest {
    /**
     * The purchase-request form whose address line starts the chooser, opened fresh before each
     * test.
     */
    private ReleaseAskForActivity form;

    @Before
    public void open() {
        // Starts the server before signing in, since signedIn needs it.
        TestSupport.server();
        TestSupport.signedIn("13900000051", "123456");
        MainActivity main = Goods.launch();
        Goods.click(main.findViewById(R.id.main_release));
        // The release button shows a choice, and this tap picks the purchase-request form from it.
        Goods.click(main.findViewById(R.id.main_release_ask));
        form = TestSupport.next(main, ReleaseAskForActivity.class);
    }

    @Test
    public void nanjingListsItsElevenDistricts() {
        Goods.click(form.findViewById(R.id.release_ask_for_address_line));
        FirstActivity first = TestSupport.next(form, FirstActivity.class);
        Goods.pick(first, "江苏省");
        CityActivity cities = TestSupport.next(first, CityActivity.class);
        Goods.pick(cities, "南京市");
        DistrictActivity districts = TestSupport.next(cities, DistrictActivity.class);
        // The district list for this city has 11 rows.
        assertEquals(11, ((ListView) districts.findViewById(R.id.listview)).getAdapter().getCount());
        Goods.pick(districts, "玄武区");
        Goods.back(districts, cities);
        Goods.back(cities, first);
        Goods.back(first, form);
        // Province, city and district are joined into one string with no separators.
        assertEquals("江苏省南京市玄武区", Goods.text(form, R.id.release_ask_for_address));
    }

    @Test
    public void hongKongMacaoAndTaiwanStopAtTheCity() {
        String[][] stops = {{"香港特别行政区", "香港"}, {"澳门特别行政区", "澳门"}, {"台湾省", "台湾"}};
        // The same form is reused for each stop; every round replaces the address shown.
        for (String[] stop : stops) {
            Goods.click(form.findViewById(R.id.release_ask_for_address_line));
            FirstActivity first = TestSupport.next(form, FirstActivity.class);
            Goods.pick(first, stop[0]);
            CityActivity cities = TestSupport.next(first, CityActivity.class);
            Goods.pick(cities, stop[1]);
            // Picking the city finishes the city screen at once, without a district screen.
            assertTrue(cities.isFinishing());
            Goods.back(cities, first);
            Goods.back(first, form);
            assertEquals(stop[1], Goods.text(form, R.id.release_ask_for_address));
        }
    }
}
