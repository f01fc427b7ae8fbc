package com.pelvaNo.mall;

import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.GoodsDetails.OrderDetermineActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugOrderTest {
    @Test
    public void debug() {
        TestSupport.server();
        Mall.buyer("13900000301", "666666", true);
        PlatformMallBabyDetailActivity page = Mall.product(3);
        Mall.click(page.findViewById(R.id.goods_details_buy_now));
        Mall.click(Mall.popup().findViewById(R.id.popwindow_details_buy_btn));
        ShadowLog.stream = System.out;
        long t = System.currentTimeMillis();
        OrderDetermineActivity order = Mall.toOrder(page);
        System.out.println("DBG took " + (System.currentTimeMillis() - t) + " name=" + Mall.text(order.getWindow().getDecorView(), R.id.order_determine_name));
    }
}
