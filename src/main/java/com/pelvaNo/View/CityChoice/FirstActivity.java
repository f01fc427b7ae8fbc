/*
 * Province step of the region picker. It lists provinces from CityDaoImpl, opens CityActivity for
 * the tapped one with its code and name, and waits for that answer. When CityActivity ends with
 * result 2, it repacks "b" and "cityName" together with the remembered province and ends with
 * result 1, so its caller gets one answer for the whole chain.
 */
package com.pelvaNo.View.CityChoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.pelvaNo.R;

import java.util.List;

/**
 * 选择省份页: the first step of choosing a region. A province opens CityActivity; its answer is
 * returned as result 1 with "province_city_area", "city" and "province".
 */
public class FirstActivity extends Activity {
    private List<Province> mProvinces;
    /**
     * Set on each tap before CityActivity starts and read back in onActivityResult, so it holds
     * the last province tapped.
     */
    private String province;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city2);
        StatusBarUtil.setTranslucent(this, 100);
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("选择地区");
        findViewById(R.id.head_layout_three_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mProvinces = new CityDaoImpl(this).queryProvince();
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new ProvinceAdapter(mProvinces, this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                province = mProvinces.get(position).getProName();
                Intent intent = new Intent(FirstActivity.this, CityActivity.class);
                intent.putExtra("scode", mProvinces.get(position).getsCode());
                // Extra "a" carries the province name on to CityActivity.
                intent.putExtra("a", province);
                // Request code 1 is the one matched in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of CityActivity, leaves this page open for a new
        // choice.
        if (requestCode == 1 && resultCode == 2) {
            String area = data.getStringExtra("b");
            String city = data.getStringExtra("cityName");
            Intent intent = new Intent();
            intent.putExtra("province_city_area", area);
            // When CityActivity sends no "cityName", the full area text is used as the city as
            // well; for example, with only "b" = "XY" the city is "XY".
            intent.putExtra("city", city == null ? area : city);
            intent.putExtra("province", province);
            setResult(1, intent);
            finish();
        }
    }
}
