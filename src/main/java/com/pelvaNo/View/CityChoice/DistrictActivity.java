/*
 * ButterKnife binds the header views after the layout is set. Then the districts under the "scode"
 * extra are read from CityDaoImpl and listed. Tapping one sets result code 4 and finishes, while
 * the back button finishes without setting a result.
 */
package com.pelvaNo.View.CityChoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
 * 选择区页: lists the districts of the city given by "scode" and returns result 4 with "c", the
 * province and city text "bc" followed by the chosen district.
 */
public class DistrictActivity extends Activity {
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    private List<String> mAllDistrict;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city2);
        StatusBarUtil.setTranslucent(this, 100);
        // bind must come after setContentView because it looks the views up in the inflated
        // layout, and the title set on the next line needs it done.
        ButterKnife.bind(this);
        headLayoutThreeTitle.setText("选择地区");
        // Final so the click listener can read it. It is joined to the district with no separator,
        // so "AB" and the district "C" give "ABC".
        final String bc = getIntent().getStringExtra("bc");
        // A missing "scode" falls back to 0, and queryDistrict(0) returns the names of the rows
        // with parent 0, which are the provinces.
        mAllDistrict = new CityDaoImpl(this).queryDistrict(getIntent().getIntExtra("scode", 0));
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new DiscAdapter(mAllDistrict, this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("c", bc + mAllDistrict.get(position));
                // Uses the custom code 4, not RESULT_OK.
                setResult(4, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        finish();
    }
}
