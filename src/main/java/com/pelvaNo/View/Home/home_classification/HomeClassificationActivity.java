/*
 * Shows a two-pane category browser: a left list of top-level categories and a right list where
 * each row is a subcategory heading over a grid of its leaf categories. initView posts a request
 * and Results_typelist flattens the nested reply into parallel jagged arrays indexed
 * [top][sub][leaf] for names, icon paths and ids. From those arrays initLeft fills the left pane
 * with row 0 selected, initRight fills the right pane for top index 0, and initClickLeft rebuilds
 * the right pane for whichever left row is tapped. Tapping a leaf cell opens
 * HomeClassificationTwoActivity with that leaf's id under "mall_type_id".
 */
package com.pelvaNo.View.Home.home_classification;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Implements the grid adapter's Callback so the activity can be handed to each
 * HomeClassificationRightGridViewAdapter; ItemClick is empty, and leaf taps are handled by the
 * grid's item listener set in getView.
 */
public class HomeClassificationActivity extends BaseActivity implements HomeClassificationRightGridViewAdapter.Callback {

    @BindView(R.id.home_classification_left_list)
    ListView homeClassificationLeftList;
    @BindView(R.id.home_classification_right_list)
    ListView homeClassificationRightList;
    private HomeClassificationLeftAdapter homeClassificationLeftAdapter;
    private HomeClassificationRightAdapter homeClassificationRightAdapter;
    /**
     * Backs the left adapter; initLeft appends one bean per top-level category to it.
     */
    private List<HomeClassificationLeftBean> left_list;
    /**
     * Handed to every right adapter, whose constructor does not keep it; it is cleared on each
     * left tap and otherwise stays empty.
     */
    private List<String> right_list;
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;

    @Override
    protected void initData() {

    }

    /**
     * Both lists are created before the request starts, so the callback can append to them. The
     * loading dialog opened here is closed by Results_typelist, on error or once the panes are
     * built.
     */
    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("分类");
        left_list=new ArrayList<>();
        right_list=new ArrayList<>();
        showDiaLog();
        // The body is Gson's serialisation of null, the JSON literal null, so the request carries
        // no parameters.
        OkHttpUtils
                .postString()
                .url(InterFaces.typelist)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Results_typelist());

    }

    /**
     * Takes the arrays Results_typelist builds: headings as [top][sub], and leaf names, icon paths
     * and ids as [top][sub][leaf]. The listener holds references to them, so every later tap reads
     * the same reply.
     */
    private void initClickLeft(final String[][] strings, final String[][][] right_son_content, final String[][][] right_son_imv,
                               final String[][][] right_son_content_id) {
        homeClassificationLeftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Moves the highlight to the tapped row and redraws the left list so it shows.
                homeClassificationLeftAdapter.setSelectItem(position);
                homeClassificationLeftAdapter.notifyDataSetChanged();
                right_list.clear();
                Log.e("position",""+position);
                Log.e("position",""+strings[position].length);
                Log.e("position",""+right_son_content[position].length);
                List<HomeClassificationRightBean> grid_list=new ArrayList<>();
                // Builds one right-pane row per subcategory of the tapped top category; for
                // example, tapping position 2 whose top has 3 subcategories yields 3 beans in
                // grid_list.
                for (int i = 0; i < strings[position].length; i++) {
                    HomeClassificationRightBean homeClassificationRightBean=new HomeClassificationRightBean();
                    homeClassificationRightBean.setStr1(strings[position][i]);
                    int length = right_son_content[position][i].length;
                    List<HomeClassificationRightGridViewBean> list=new ArrayList<>();
                    // For a subcategory with no leaves, setGrid_list is never called; getView
                    // clears the grid when the bean's list is null or empty.
                    if (length!=0){
                        for (int j = 0; j <length ; j++) {
                            HomeClassificationRightGridViewBean homeClassificationRightGridViewBean=new HomeClassificationRightGridViewBean();
                            String strSonContent = right_son_content[position][i][j].toString();
                            String strSonImv = right_son_imv[position][i][j].toString();
                            String strrightSonContentId = right_son_content_id[position][i][j].toString();
                            homeClassificationRightGridViewBean.setStr1(strSonContent);
                            homeClassificationRightGridViewBean.setStr2(strrightSonContentId);
                            // Stores the icon as InterFaces.ImvPic followed by the relative path
                            // taken from the reply.
                            homeClassificationRightGridViewBean.setImv1(InterFaces.ImvPic+strSonImv);
                            list.add(homeClassificationRightGridViewBean);
                            // The same list object is set on every pass, so after the loop the
                            // bean holds all of this subcategory's leaves.
                            homeClassificationRightBean.setGrid_list(list);
                        }
                    }
                    grid_list.add(homeClassificationRightBean);
                }

                // Each tap builds a fresh adapter that replaces the previous one rather than
                // updating it.
                homeClassificationRightAdapter = new HomeClassificationRightAdapter(HomeClassificationActivity.this, right_list,grid_list);
                homeClassificationRightList.setAdapter(homeClassificationRightAdapter);
            }
        });
    }

    /**
     * Builds the right pane for top index 0 only, matching the row initLeft selects, so the first
     * category's subcategories appear before any tap. With no top-level categories, right[0]
     * throws ArrayIndexOutOfBoundsException, which Results_typelist catches and logs.
     */
    private void initRight(String[][] right, String[][][] RightSonContent, String[][][] RightSonImv,
                           String[][][] RightSonContent_id) {
        List<HomeClassificationRightBean> right_grid_list=new ArrayList<>();
        int length = right[0].length;
        for (int i = 0; i < length; i++) {
            HomeClassificationRightBean homeClassificationRightBean=new HomeClassificationRightBean();
            homeClassificationRightBean.setStr1(right[0][i]);
            List<HomeClassificationRightGridViewBean> grid_list=new ArrayList<>();
            // There is no length check here as there is in initClickLeft; a zero-length leaf array
            // simply skips this loop and leaves setGrid_list uncalled.
            for (int j = 0; j < RightSonContent[0][i].length; j++) {
                HomeClassificationRightGridViewBean homeClassificationRightGridViewBean=new HomeClassificationRightGridViewBean();
                String strSonContent_id = RightSonContent_id[0][i][j];
                String strSonContent = RightSonContent[0][i][j].toString();
                String strSonImv = RightSonImv[0][i][j].toString();
                homeClassificationRightGridViewBean.setStr1(strSonContent);
                homeClassificationRightGridViewBean.setImv1(InterFaces.ImvPic + strSonImv);
                homeClassificationRightGridViewBean.setStr2(strSonContent_id);
                grid_list.add(homeClassificationRightGridViewBean);
                homeClassificationRightBean.setGrid_list(grid_list);
            }
            right_grid_list.add(homeClassificationRightBean);
        }

        homeClassificationRightAdapter = new HomeClassificationRightAdapter(this, right_list,right_grid_list);
        homeClassificationRightList.setAdapter(homeClassificationRightAdapter);
    }

    /**
     * Appends to left_list without clearing it; only Results_typelist calls it. Selecting 0 before
     * setAdapter makes the first row appear highlighted, matching initRight's use of index 0.
     */
    private void initLeft(String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            HomeClassificationLeftBean homeClassificationLeftBean=new HomeClassificationLeftBean();
            homeClassificationLeftBean.setStr1(strings[i]);
            left_list.add(homeClassificationLeftBean);
            Log.e("type_name",strings[i]);
        }
        homeClassificationLeftAdapter = new HomeClassificationLeftAdapter(this, left_list);
        homeClassificationLeftAdapter.setSelectItem(0);
        homeClassificationLeftList.setAdapter(homeClassificationLeftAdapter);
    }

    /**
     * Each row is one subcategory: a heading text over a SodukuGridView of its leaves. Only the
     * context and the bean list are kept from the constructor.
     */
    class HomeClassificationRightAdapter extends BaseAdapter{

        List<HomeClassificationRightBean> gridList;
        Context context;

        public HomeClassificationRightAdapter(Context mContext,
                                              List<String> list,List<HomeClassificationRightBean> grid_list) {
            context=mContext;
            gridList=grid_list;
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

        /**
         * Rows are recycled through the ViewHolder stored in the tag, so every call must reset the
         * heading, the grid adapter and the grid's click listener for the current position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // 优化
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context,R.layout.bean_home_classification_right,null);
                holder.textView1=convertView.findViewById(R.id.bean_home_classification_right_tv);
                holder.gridView= convertView.findViewById(R.id.bean_home_classification_right_grid);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            //条目数据
            holder.textView1.setText(gridList.get(position).getStr1());
            try {
                for (int i = 0; i < gridList.size(); i++) {
                    List<HomeClassificationRightGridViewBean> grid_list = gridList.get(position).getGrid_list();
                    // A null or empty list clears the grid, so a recycled row shows none of the
                    // previous row's items.
                    if (grid_list!=null&&grid_list.size()!=0){
                        HomeClassificationRightGridViewAdapter adapter=new HomeClassificationRightGridViewAdapter(context,grid_list,i,HomeClassificationActivity.this);
                        holder.gridView.setAdapter(adapter);
                    } else {
                        holder.gridView.setAdapter(null);
                    }
                }
                // The listener is set on each bind so that it closes over the current row's
                // position; the tapped cell index i selects a leaf from that row's list.
                holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        List<HomeClassificationRightGridViewBean> grid_list = gridList.get(position).getGrid_list();
                        String str1 = grid_list.get(i).getStr1();
                        String imv1 = grid_list.get(i).getImv1();
                        String mall_type_id = grid_list.get(i).getStr2();
                        Log.e("头像","" +imv1 );
                        Log.e("内容","" +str1 );
                        Log.e("id","" +mall_type_id );
                        // The leaf id stored as Str2 goes on under mall_type_id, which
                        // HomeClassificationTwoActivity reads back with getStringExtra.
                        Map<String,String> map=new HashMap<>();
                        map.put("mall_type_id",mall_type_id);
                        openActivity(HomeClassificationTwoActivity.class,map);
                    }
                });
            }catch (Exception o){

            }


            return convertView;
        }
        /**
         * Keeps the row's two child views in the row's tag, so a recycled row needs no
         * findViewById.
         */
        class ViewHolder {
            TextView textView1;
            SodukuGridView gridView;
        }
    }




    /**
     * Callback for the category-tree request: onError closes the dialog and shows a toast, while
     * onResponse builds all three panes and then closes it.
     */
    private class Results_typelist extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Results_typelist",response);
            // Parsing runs before the try, so a JsonSyntaxException from malformed text is not
            // handled by the catch below.
            GsonTypeList gsonTypeList = new Gson().fromJson(response, GsonTypeList.class);
            try {
                //左边listview数据
                int size_left = gsonTypeList.getType().size();
                // The arrays share indices: LeftContent[i] names top i, RightContent[i][j] its
                // subcategory j, and the three leaf arrays at [i][j][k] hold the name, icon path
                // and id of leaf k. For example, a top whose two subcategories have 3 and 0 leaves
                // gets RightSonContent[i] rows of length 3 and 0.
                String[] LeftContent=new String[size_left];
                String[][] RightContent=new String[size_left][];
                String[][][] RightSonContent=new String[size_left][][];
                String[][][] RightSonImv=new String[size_left][][];
                String[][][] RightSonContent_id=new String[size_left][][];
                for (int i = 0; i < size_left; i++) {
                    String type_name = gsonTypeList.getType().get(i).getGoodstype_name();
                    LeftContent[i]=type_name;
                    //右边表格头部数据
                    int size_right = gsonTypeList.getType().get(i).getChildren().size();
                    RightContent[i]=new String[size_right];
                    RightSonContent[i]=new String[size_right][];
                    RightSonImv[i]=new String[size_right][];
                    RightSonContent_id[i]=new String[size_right][];
                    for (int j = 0; j < size_right; j++) {
                        String s1 = gsonTypeList.getType().get(i).getChildren().get(j).getGoodstype_name();
                        RightContent[i][j]=s1;
                        //表格里面数据
                        int size2 = gsonTypeList.getType().get(i).getChildren().get(j).getGrandson().size();
                        RightSonContent[i][j]=new String[size2];
                        RightSonImv[i][j]=new String[size2];
                        RightSonContent_id[i][j]=new String[size2];
                        for (int k = 0; k < size2; k++) {
                            String type_name1 = gsonTypeList.getType().get(i).getChildren().get(j).getGrandson().get(k).getGoodstype_name();
                            String goodstype_icon = gsonTypeList.getType().get(i).getChildren().get(j).getGrandson().get(k).getGoodstype_icon();
                            // The id is an int and becomes a string by concatenation; the icon is
                            // built the same way, so a null icon becomes the text "null".
                            int goodstype_id = gsonTypeList.getType().get(i).getChildren().get(j).getGrandson().get(k).getGoodstype_id();
                            RightSonContent[i][j][k]=type_name1;
                            RightSonImv[i][j][k]=""+goodstype_icon;
                            RightSonContent_id[i][j][k]=""+goodstype_id;
                        }
                    }
                }
                //为左边布局初始化数据
                initLeft(LeftContent);
                //为中间预热
                initRight(RightContent,RightSonContent,RightSonImv,RightSonContent_id);
                //为左边点击事件
                initClickLeft(RightContent,RightSonContent,RightSonImv,RightSonContent_id);
                // Reached only when all three builders finish; initLeft has to run before
                // initClickLeft, because the click listener uses the left adapter that initLeft
                // creates.
                endDiaLog();
            }catch (Exception e){
                // Any exception while walking the tree or building the panes is logged here, and
                // endDiaLog is not called on this path.
                Log.e("Exception",e.getMessage());
            }
        }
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
     * The header's back arrow closes this screen.
     */
    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        finish();
    }

    //接口回调
    @Override
    public void ItemClick(View v) {

    }
}
