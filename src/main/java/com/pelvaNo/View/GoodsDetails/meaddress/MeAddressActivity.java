/*
 * Shows the signed-in user's delivery addresses and returns the tapped one to the calling screen.
 * On each onResume, and on pull-to-refresh, initR posts the stored user id as JSON.
 * Results_addressList_R then rebuilds the shared list of MeAddressBean rows from the response,
 * binds a new MeAddressAdapter over it and installs the row click listener. Tapping a row packs
 * its fields into an Intent, sets result code 2131 and finishes. A progress dialog opens before
 * that request, and both of its callbacks close it.
 */
package com.pelvaNo.View.GoodsDetails.meaddress;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Gosn.BeanUid;
import com.pelvaNo.View.Me.BeanUserid;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class MeAddressActivity extends BaseActivity {


    @BindView(R.id.head_layout_two_back)
    ImageView headLayoutTwoBack;
    @BindView(R.id.head_layout_two_title)
    TextView headLayoutTwoTitle;
    @BindView(R.id.head_layout_two_text_rela)
    RelativeLayout headLayoutTwoTextRela;
    @BindView(R.id.head_layout_two_line)
    LinearLayout headLayoutTwoLine;
    @BindView(R.id.head_layout_two_rela)
    LinearLayout headLayoutTwoRela;
    @BindView(R.id.smartrefresh_list)
    ListView smartrefreshList;


    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private MeAddressAdapter addressAdapter;
    /**
     * Shared by the adapter and the row click listener: the adapter shows these rows and the
     * listener reads the tapped index from them, so both see the same order. It is cleared and
     * refilled on each successfully parsed response.
     */
    private List<MeAddressBean> list = new ArrayList<>();

    @Override
    protected void initData() {
        // Pull-to-refresh reloads from the server. Load-more fetches nothing and only ends its
        // indicator.
        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载更多
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新数据
                initR();
                // The refresh indicator ends 1000 ms after the request is sent, whenever the
                // response arrives; the progress dialog shown by initR follows the request itself.
                refreshlayout.finishRefresh(1000);

            }
        });
    }

    @Override
    protected void initView() {
        headLayoutTwoTitle.setText("选择收货地址");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_address;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick(R.id.head_layout_two_back)
    public void onViewClicked(View view) {
        // Only the back image is bound to this method, so the switch has one case.
        switch (view.getId()) {
            case R.id.head_layout_two_back:
                finish();
                break;
        }
    }

    /**
     * 获取收货地址
     */
    private void initN() {
        String userid = XTZTool.readData(MeAddressActivity.this, "userid");
        OkHttpUtils.postString()
                .url(InterFaces.addressList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new MeAddressActivity.Results_addressList());

    }

    /**
     * 获取用户所有收货地址
     */
    private void initR() {
        // Paired with endDiaLog in both callbacks of Results_addressList_R, including after a
        // parse failure.
        showDiaLog();
        // The user id stored under the key "userid" is the only field of the JSON body.
        final String userid = XTZTool.readData(MeAddressActivity.this, "userid");
        OkHttpUtils.postString()
                .url(InterFaces.user_address_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUid(userid)))
                .build()
                .execute(new Results_addressList_R());
    }


    /**
     * 点击选择
     */
    private void initinitClick() {
        // Calling this again replaces the previous listener, so repeated refreshes leave a single
        // listener.
        smartrefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes list directly. That matches the rows on screen because the adapter is
                // built over this same list.
                String address_name = list.get(i).getStr1();
                String address_phone = list.get(i).getStr2();
                String address = list.get(i).getStr3();
                String address_city = list.get(i).getStr4();
                String address_detail = list.get(i).getStr5();
                // The id was stored as a string, so the caller receives it as a String extra.
                String address_id = list.get(i).getId();
                Intent intent = new Intent();
                intent.putExtra("address_name", address_name);
                intent.putExtra("address_phone", address_phone);
                intent.putExtra("address", address);
                intent.putExtra("address_city", address_city);
                intent.putExtra("address_detail", address_detail);
                intent.putExtra("address_id", address_id);
                // The caller gets result code 2131 in onActivityResult with these six extras, and
                // this screen then closes.
                setResult(2131, intent);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume performs the first load and also refreshes the list after the
        // user returns from another screen.
        initR();
    }

    private class Results_addressList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_addressList", response);
            try {
                GsonUserAddressList gsonUserAddressList = new Gson().fromJson(response, GsonUserAddressList.class);

                // Reached only after the body has parsed. If a later step throws, the catch block
                // binds whatever rows were added up to that point.
                list.clear();
                // A status of 2 shows a prompt to add an address and binds the emptied list; the
                // loop below still reads getList() afterwards.
                if (gsonUserAddressList.getStatus() == 2) {

                    showToast("请添加您的收货地址");

                    addressAdapter = new MeAddressAdapter(MeAddressActivity.this, list);
                    smartrefreshList.setAdapter(addressAdapter);

                }


                int size = gsonUserAddressList.getList().size();
                for (int i = 0; i < size; i++) {
                    MeAddressBean addressBean = new MeAddressBean();
                    String address_city = gsonUserAddressList.getList().get(i).getAddress_city();
                    String address_detail = gsonUserAddressList.getList().get(i).getAddress_detail();
                    int address_id = gsonUserAddressList.getList().get(i).getAddress_id();
                    String address_name = gsonUserAddressList.getList().get(i).getAddress_name();
                    String address_phone = gsonUserAddressList.getList().get(i).getAddress_phone();
                    gsonUserAddressList.getList().get(i).getAddress_zipcode();
                    gsonUserAddressList.getList().get(i).getDefa();
                    addressBean.setStr1(address_name);
                    addressBean.setStr2(address_phone);
                    // Str3 joins city and detail with no separator, so city "X" and detail "Y"
                    // give "XY". Str4 and Str5 keep the parts apart for the result extras.
                    addressBean.setStr3(address_city + address_detail);
                    addressBean.setStr4(address_city);
                    addressBean.setStr5(address_detail);
                    // The int id becomes a string, so 12 becomes "12".
                    addressBean.setId(address_id + "");
                    list.add(addressBean);
                }
                // Each response builds a new adapter over the refilled list instead of notifying
                // the old one.
                addressAdapter = new MeAddressAdapter(MeAddressActivity.this, list);
                smartrefreshList.setAdapter(addressAdapter);
                initinitClick();

            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
                // Binding here keeps the list view attached to the current rows even when reading
                // the response fails.
                addressAdapter = new MeAddressAdapter(MeAddressActivity.this, list);
                smartrefreshList.setAdapter(addressAdapter);
                showToast("服务器请求失败");
            }

            // Runs after both the normal path and the exception path, so the dialog closes once
            // any response arrives.
            endDiaLog();
        }
    }


    private class Results_addressList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_addressList", response);
            try {
                addressAdapter = new MeAddressAdapter(MeAddressActivity.this, list);
                smartrefreshList.setAdapter(addressAdapter);
                initinitClick();
            } catch (Exception e) {

            }
        }
    }


}
