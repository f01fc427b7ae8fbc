/*
 * Checks that the area drop-down on the platform mall screen lists three areas and, when one is
 * picked, closes and shows the pick in the mall's label.
 */
package com.pelvaNo.Tool;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.PlatformMall.PlatformMallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A drop-down list (PopwindowList) shows the areas it is given and reports the picked one. */
@RunWith(RobolectricTestRunner.class)
public class PopwindowListTest {

    @Test
    public void areaListShowsAreasAndReportsThePick() {
        TestSupport.server();
        TestSupport.signedIn("13800000001", "secret1");
        MainActivity main = TestSupport.launch();
        // The home_redio3 tab starts PlatformMallActivity, which next() claims from the started
        // intents and builds.
        TestSupport.click(main.findViewById(R.id.home_redio3));
        PlatformMallActivity mall = TestSupport.next(main, PlatformMallActivity.class);

        TestSupport.click(mall.findViewById(R.id.platform_mall_baby_line1));
        // The popup is the latest one the application shadow recorded, so this read must follow
        // the tap that shows it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.popwindow_list_list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("西区", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.bean_popwindow_list_tv)).getText().toString());

        // Picks row 1, the same row whose text was checked above, and settle then runs what the
        // pick posts.
        list.performItemClick(null, 1, 1);
        TestSupport.settle();
        assertFalse(popup.isShowing());
        assertEquals("西区", ((TextView) mall.findViewById(R.id.platform_mall_baby_tv1)).getText().toString());
        // The background view is hidden together with the closed popup.
        assertEquals(View.GONE, mall.findViewById(R.id.platform_mall_baby_background).getVisibility());
    }
}
