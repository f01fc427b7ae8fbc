/*
 * Shows the cities under a province and returns the user's choice to its caller. initDatas loads
 * the list for the "scode" extra through CityDaoImpl, and initListView displays it. A tap either
 * returns at once with result code 2 for three particular city codes, or opens DistrictActivity
 * with request code 3, passing a combined name and the city's code. When DistrictActivity answers
 * with result code 4, onActivityResult sends the district and city names back with code 2. Order
 * matters in onCreate: binding comes before initView, and loading comes before the adapter is
 * built.
 */
package com.pelvaNo.View.CityChoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.pelvaNo.R;

import java.util.List;

/**
 * 选择城市页
 */
public class CityActivity extends Activity {
    /**
     * Combined place name sent to DistrictActivity as "bc"; recomputed on each tap.
     */
    String AB;
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    private ListView mListView;
    private CityAdapter mCityAdapter;
    private List<City> mAllCitys;
    /**
     * Name of the last tapped city; onActivityResult reads it, so it has to be set before
     * DistrictActivity starts.
     */
    private String cityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city2);
        // Makes the status bar translucent with alpha 100 on StatusBarUtil's scale.
        StatusBarUtil.setTranslucent(this, 100);
        ButterKnife.bind(this);
        initView();
        initDatas();
        initListView();
    }

    private void initView() {
        headLayoutThreeTitle.setText("选择地区");
    }

    private void initDatas() {
        // Defaults to 0 when the caller gave no "scode".
        int sCode = getIntent().getIntExtra("scode", 0);
        // 获取全部的市列表
        mAllCitys = new CityDaoImpl(this).queryCity(sCode);

    }

    private void initListView() {
        mListView = (ListView) findViewById(R.id.listview);
        // Built from mAllCitys, so initDatas must already have run.
        mCityAdapter = new CityAdapter(mAllCitys, this);
        mListView.setAdapter(mCityAdapter);
        // Read once, when the listener is created, and captured by it for every later tap.
        final String A = getIntent().getStringExtra("a");
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int AllCitysCode = mAllCitys.get(position).getsCode();
                Log.e("item", "-----位置----" + position + "*****市*****" + mAllCitys.get(position).getCityName() + "+++++++Code+++++" + mAllCitys.get(position).getsCode());
                cityName = mAllCitys.get(position).getCityName();
                City pro = (City) parent.getAdapter().getItem(position);
                // For these three codes there is no district step: only the city name goes back as
                // "b", and the activity finishes.
                if (AllCitysCode == 10343 || AllCitysCode == 10344 || AllCitysCode == 10345) {
                    Intent intent = new Intent();
                    intent.putExtra("b", cityName);
                    setResult(2, intent);
                    finish();
                    return;
                }
                // Example: A "X" with city "X" gives AB "X", and A "X" with city "Y" gives "XY",
                // so the name is not doubled when it equals the prefix.
                if (A.equals(cityName)) {
                    AB = cityName;
                } else {
                    AB = A + cityName;
                }
                int sCode = pro.getsCode();
                Intent intent = new Intent(CityActivity.this, DistrictActivity.class);
                Bundle bundle = new Bundle();
                Log.e("AB", AB);
                bundle.putString("bc", AB);
                intent.putExtras(bundle);
                intent.putExtra("scode", sCode);
                // Request code 3 is the value onActivityResult checks for.
                startActivityForResult(intent, 3);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a code-4 reply to request 3 is handled; any other result leaves this screen open.
        if (requestCode == 3 && resultCode == 4) {
            String B = cityName;
            String C = data.getStringExtra("c");
            // The district name followed by the city name is used only for logging.
            String myresult = C + B;
            Log.e("cityName", C);
            Log.e("myresult", myresult);
            Intent intent = new Intent();
            // Here the caller gets the district as "b" and the city as "cityName", while the
            // three-code path above sends only "b", holding the city name.
            intent.putExtra("b", C);
            intent.putExtra("cityName", B);
            setResult(2, intent);
            finish();
        }
    }


    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        finish();
    }
}
