/*
 * Shows a three-level goods-type catalog fetched from the server and returns the chosen
 * third-level type to the calling screen. initView posts the request. Results_typelist turns the
 * JSON reply into parallel arrays indexed by top-level type, second-level child and grandson. It
 * then has initLeft fill the left list, initRight show top-level entry 0 on the right, and
 * initClickLeft rebuild the right side when another left entry is tapped. Each right row holds a
 * grid of grandsons, and tapping a grid cell sets result code 2111 with that grandson's name and
 * id, then finishes the activity.
 */
package com.pelvaNo.View.Release;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.gridView.SodukuGridView;
import com.pelvaNo.View.Home.home_classification.GsonTypeList;
import com.pelvaNo.View.Home.home_classification.HomeClassificationLeftAdapter;
import com.pelvaNo.View.Home.home_classification.HomeClassificationLeftBean;
import com.pelvaNo.View.Home.home_classification.HomeClassificationRightBean;
import com.pelvaNo.View.Home.home_classification.HomeClassificationRightGridViewAdapter;
import com.pelvaNo.View.Home.home_classification.HomeClassificationRightGridViewBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Implements the grid adapter's Callback so the activity can be passed into
 * HomeClassificationRightGridViewAdapter; grid taps are handled by the listener that getView
 * installs, not by ItemClick.
 */
public class ReleseClassificationActivity extends BaseActivity implements HomeClassificationRightGridViewAdapter.Callback {

    @BindView(R.id.home_classification_left_list)
    ListView homeClassificationLeftList;
    @BindView(R.id.home_classification_right_list)
    ListView homeClassificationRightList;
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    /**
     * Filled only by initLeft, which appends to it without clearing it first.
     */
    private List<HomeClassificationLeftBean> left_list;
    private List<String> right_list;
    private HomeClassificationLeftAdapter homeClassificationLeftAdapter;
    /**
     * Replaced by a new instance in initRight and on every left tap rather than updated in place.
     */
    private HomeClassificationRightAdapter homeClassificationRightAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("分类");
        left_list = new ArrayList<>();
        right_list = new ArrayList<>();
        // The progress dialog opened here is closed by endDiaLog in onError, or in onResponse
        // after both columns are built.
        showDiaLog();
        String typeList = InterFaces.typelist;
        MediaType parse = MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        // Gson serializes null to the JSON literal null, so the request body is the text null sent
        // with a JSON content type.
        String s = gson.toJson(null);
        // Both lists stay empty until the reply reaches Results_typelist, which is the only place
        // the views get filled.
        OkHttpUtils.postString().url(typeList).mediaType(parse).content(s).build().execute(new Results_typelist());
    }

    /**
     * Receives the type-list reply and converts the nested type, children and grandson lists into
     * arrays for the three init methods.
     */
    private class Results_typelist extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Results_typelist", response);
            Gson gson = new Gson();
            GsonTypeList gsonTypeList = gson.fromJson(response, GsonTypeList.class);
            try {
                // Every array's first index is top-level type i, its second is child j and its
                // third is grandson k, so [i][j][k] in RightSonContent, RightSonImv and
                // RightSonContent_id describes the same grandson. For example, with 2 types where
                // type 0 has 3 children, LeftContent has length 2 and RightContent[0] has length
                // 3.
                int size_left = gsonTypeList.getType().size();
                String[] LeftContent = new String[size_left];
                String[][] RightContent = new String[size_left][];
                String[][][] RightSonContent = new String[size_left][][];
                String[][][] RightSonImv = new String[size_left][][];
                String[][][] RightSonContent_id = new String[size_left][][];
                for (int i = 0; i < size_left; i++) {
                    String type_name = gsonTypeList.getType().get(i).getGoodstype_name();
                    LeftContent[i] = type_name;
                    int size_right = gsonTypeList.getType().get(i).getChildren().size();
                    RightContent[i] = new String[size_right];
                    RightSonContent[i] = new String[size_right][];
                    RightSonImv[i] = new String[size_right][];
                    RightSonContent_id[i] = new String[size_right][];
                    for (int j = 0; j < size_right; j++) {
                        String children = gsonTypeList.getType().get(i).getChildren().get(j).getGoodstype_name();
                        RightContent[i][j] = children;
                        //一个二级子目录下有多少个三级子目录
                        int size2 = gsonTypeList.getType().get(i).getChildren().get(j).getGrandson().size();
                        RightSonContent[i][j] = new String[size2];
                        RightSonImv[i][j] = new String[size2];
                        RightSonContent_id[i][j] = new String[size2];
                        for (int k = 0; k < size2; k++) {
                            String grandSon_Name = gsonTypeList.getType().get(i).getChildren().get(j).getGrandson().get(k).getGoodstype_name();
                            String grandSon_Imv = gsonTypeList.getType().get(i).getChildren().get(j).getGrandson().get(k).getGoodstype_icon();
                            int goodstype_id = gsonTypeList.getType().get(i).getChildren().get(j).getGrandson().get(k).getGoodstype_id();
                            RightSonContent[i][j][k] = grandSon_Name;
                            // String concatenation turns a null icon into the text "null" instead
                            // of leaving a null reference.
                            RightSonImv[i][j][k] = grandSon_Imv + "";
                            // The numeric id is stored as a decimal string because the caller
                            // later receives it as the classification_id string extra.
                            RightSonContent_id[i][j][k] = goodstype_id + "";
                        }
                    }
                }
                // The order matters for the first screen: initLeft marks item 0 as selected and
                // initRight fills the right column from entry 0, so both columns match.
                // initClickLeft only installs the tap listener.
                initLeft(LeftContent);
                initRight(RightContent, RightSonContent, RightSonImv, RightSonContent_id);//第0项的右面数据
                initClickLeft(RightContent, RightSonContent, RightSonImv, RightSonContent_id);
                endDiaLog();
            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }
    }

    /**
     * The listener captures these arrays, so every later left tap reads from the same reply.
     */
    private void initClickLeft(final String[][] stringRight, final String[][][] stringSon, final String[][][] Imv, final String[][][] stringSon_id) {

        homeClassificationLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moves the highlight to the tapped entry. notifyDataSetChanged is needed so that
                // rows already on screen redraw their selected state.
                homeClassificationLeftAdapter.setSelectItem(position);
                homeClassificationLeftAdapter.notifyDataSetChanged();

                right_list.clear();
                Log.e("position", "" + position);
                Log.e("position", "" + stringRight[position].length);
                Log.e("position", "" + stringSon[position].length);
                List<HomeClassificationRightBean> grid_list = new ArrayList<>();

                // Builds one right-row bean for each second-level child of the tapped type. Each
                // bean holds one grid bean for each of that child's grandsons.
                for (int i = 0; i < stringRight[position].length; i++) {
                    HomeClassificationRightBean homeClassificationRightBean = new HomeClassificationRightBean();
                    String str1 = stringRight[position][i];
                    homeClassificationRightBean.setStr1(str1);

                    int length = stringSon[position][i].length;

                    List<HomeClassificationRightGridViewBean> list = new ArrayList<>();
                    // For a child with no grandsons setGrid_list is never called; getView then
                    // clears that row's grid when the list is null or empty.
                    if (length != 0) {
                        for (int j = 0; j < length; j++) {
                            HomeClassificationRightGridViewBean homeClassificationRightGridViewBean = new HomeClassificationRightGridViewBean();
                            String strSonContent = stringSon[position][i][j].toString();
                            String strSonImv = Imv[position][i][j].toString();
                            String strrightSonContentId = stringSon_id[position][i][j].toString();
                            homeClassificationRightGridViewBean.setStr1(strSonContent);
                            homeClassificationRightGridViewBean.setStr2(strrightSonContentId);
                            // The image path is the stored icon name appended to
                            // InterFaces.ImvPic.
                            homeClassificationRightGridViewBean.setImv1(InterFaces.ImvPic + strSonImv);
                            list.add(homeClassificationRightGridViewBean);
                            // The same list object is set again on each pass, so after the loop
                            // the bean holds all of this child's grandsons.
                            homeClassificationRightBean.setGrid_list(list);
                        }
                    }

                    grid_list.add(homeClassificationRightBean);
                }

                // A fresh adapter built from grid_list replaces the previous one on each tap.
                homeClassificationRightAdapter = new HomeClassificationRightAdapter(ReleseClassificationActivity.this, right_list, grid_list);
                homeClassificationRightList.setAdapter(homeClassificationRightAdapter);

            }
        });

    }

    /**
     * Right-column adapter in which each row shows a child type's title above a SodukuGridView of
     * that child's grandsons.
     */
    class HomeClassificationRightAdapter extends BaseAdapter {
        Context context;
        List<HomeClassificationRightBean> gridList;

        /**
         * Only context and gridList are stored; rows come solely from gridList.
         */
        public HomeClassificationRightAdapter(Context context, List<String> list, List<HomeClassificationRightBean> gridList) {
            this.context = context;
            this.gridList = gridList;
        }


        @Override
        public int getCount() {
            return gridList.size();
        }

        @Override
        public Object getItem(int position) {
            return gridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Standard holder reuse: a new row is inflated and tagged only when convertView is
            // null, and a recycled row reads its holder back from the tag.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(context, R.layout.bean_home_classification_right, null);
                viewHolder.textView1 = (TextView) convertView.findViewById(R.id.bean_home_classification_right_tv);
                viewHolder.gridView = (SodukuGridView) convertView.findViewById(R.id.bean_home_classification_right_grid);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.textView1.setText(gridList.get(position).getStr1());

            try {
                // The adapter is set once per entry in gridList, and each pass uses this row's own
                // grid list, so the adapter left in place is the one built with i equal to
                // gridList.size() - 1.
                for (int i = 0; i < gridList.size(); i++) {
                    List<HomeClassificationRightGridViewBean> grid_list = gridList.get(position).getGrid_list();
                    // A null or empty grid list clears the row's grid, so a recycled view shows
                    // nothing from an earlier row.
                    if (grid_list != null && grid_list.size() != 0) {
                        HomeClassificationRightGridViewAdapter homeClassificationRightGridViewAdapter = new HomeClassificationRightGridViewAdapter(context, grid_list, i, ReleseClassificationActivity.this);
                        viewHolder.gridView.setAdapter(homeClassificationRightGridViewAdapter);
                    } else {
                        viewHolder.gridView.setAdapter(null);
                    }
                }

                // The listener is replaced on every getView call and captures this call's
                // position, so a recycled view resolves taps against the row it currently shows.
                viewHolder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                        List<HomeClassificationRightGridViewBean> grid_list = gridList.get(position).getGrid_list();
                        String str1 = grid_list.get(position2).getStr1();
                        String str2 = grid_list.get(position2).getStr2();

                        Intent intent = new Intent();
                        intent.putExtra("classification_name", str1);
                        intent.putExtra("classification_id", str2);
                        // Hands the tapped grandson's name and id back to the calling activity
                        // under result code 2111, then closes this screen.
                        setResult(2111, intent);
                        finish();

                    }
                });
            } catch (Exception e) {
            }

            return convertView;
        }

        class ViewHolder {
            TextView textView1;
            SodukuGridView gridView;
        }
    }


    /**
     * Builds the right column the same way the left-tap listener does, but always for top-level
     * entry 0. stringRight therefore needs at least one entry.
     */
    private void initRight(String[][] stringRight, String[][][] stringSon, String[][][] Imv, String[][][] stringSon_id) {

        List<HomeClassificationRightBean> right_grid_list = new ArrayList<>();
        // The number of right rows equals the number of children of top-level type 0.
        int length = stringRight[0].length;

        for (int i = 0; i < length; i++) {
            HomeClassificationRightBean homeClassificationRightBean = new HomeClassificationRightBean();
            String str1 = stringRight[0][i];
            homeClassificationRightBean.setStr1(str1);
            List<HomeClassificationRightGridViewBean> grid_list = new ArrayList<>();
            for (int j = 0; j < stringSon[0][i].length; j++) {

                HomeClassificationRightGridViewBean homeClassificationRightGridViewBean = new HomeClassificationRightGridViewBean();

                String strSonContent_id = stringSon_id[0][i][j];
                String strSonContent = stringSon[0][i][j].toString();
                String strSonImv = Imv[0][i][j].toString();

                homeClassificationRightGridViewBean.setStr1(strSonContent);
                homeClassificationRightGridViewBean.setImv1(InterFaces.ImvPic + strSonImv);
                homeClassificationRightGridViewBean.setStr2(strSonContent_id);
                grid_list.add(homeClassificationRightGridViewBean);
                // Because the call sits inside the inner loop, a child with no grandsons never
                // gets a grid list set.
                homeClassificationRightBean.setGrid_list(grid_list);
            }
            right_grid_list.add(homeClassificationRightBean);
        }

        homeClassificationRightAdapter = new HomeClassificationRightAdapter(this, right_list, right_grid_list);
        homeClassificationRightList.setAdapter(homeClassificationRightAdapter);

    }

    /**
     * Wraps each top-level name in a bean and shows the beans in the left column.
     */
    private void initLeft(String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            HomeClassificationLeftBean homeClassificationLeftBean = new HomeClassificationLeftBean();
            String str1 = strings[i];
            homeClassificationLeftBean.setStr1(str1);
            left_list.add(homeClassificationLeftBean);
            Log.e("type_name", strings[i]);
        }
        homeClassificationLeftAdapter = new HomeClassificationLeftAdapter(ReleseClassificationActivity.this, left_list);
        // Entry 0 is selected before the adapter is attached, matching the entry-0 data that
        // initRight puts on the right.
        homeClassificationLeftAdapter.setSelectItem(0);
        homeClassificationLeftList.setAdapter(homeClassificationLeftAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_classification;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * Required by the grid adapter's Callback; it is left empty because grid taps are handled in
     * getView.
     */
    @Override
    public void ItemClick(View v) {
    }

    /**
     * The back arrow closes the screen without calling setResult, so the caller does not receive
     * the 2111 result or the extras.
     */
    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        finish();
    }
}
