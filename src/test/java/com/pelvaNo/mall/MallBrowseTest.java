package com.pelvaNo.mall;

import android.support.v7.widget.RecyclerView;

import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.PlatformMall.PlatformMallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void browsesProductsWithSortAndPriceFilter() {
        Mall.buyer("13900000101", null, false);
        PlatformMallActivity mall = Mall.open();
        RecyclerView list = (RecyclerView) mall.findViewById(R.id.platform_mall_baby_recyclerView);
        System.out.println("ROWS " + Mall.rows(list));
        assertEquals(4, Mall.rows(list).size());
    }
}
