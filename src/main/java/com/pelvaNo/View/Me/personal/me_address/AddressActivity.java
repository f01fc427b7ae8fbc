/*
 * Shows the user's addresses in a pull-to-refresh list and handles set-default, edit and delete
 * taps on each row. Every resume and every pull-down call initR, which posts the stored user id as
 * JSON to the address-list endpoint. Results_addressList_R then rebuilds the shared list field
 * from the reply and installs a new adapter. The row callbacks read a row index from the tapped
 * view's tag and look up that row's address id in the same list. They then either post it to a
 * server endpoint or open the editor, and set-default and delete both reload through initR once
 * the server answers.
 */
package com.pelvaNo.View.Me.personal.me_address;

import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.pelvaNo.View.Me.BeanUserid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Implements AddressAdapter.Callback so row taps come back to click, click1 and click2; each
 * rebuilt adapter is handed this activity as that callback.
 */
public class AddressActivity extends BaseActivity implements AddressAdapter.Callback {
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
    @BindView(R.id.address_btn)
    Button addressBtn;
    /**
     * Shared by the adapter and the row callbacks: an index read from a view tag is used directly
     * as an index here, so this list must hold the same rows, in the same order, as the adapter
     * shows.
     */
    private List<AddressBean> list = new ArrayList<>();
    private AddressAdapter addressAdapter;

    @Override
    protected void initData() {
        smartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No further page is requested; the footer indicator is simply closed after 1000
                // ms.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initR();
                // The header closes after a fixed 1000 ms whether or not the reply has arrived;
                // the dialog opened by initR is what tracks the real request.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    protected void initView() {
        headLayoutTwoTitle.setText("我的收货地址");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    public void click(View v) {
        // make the tapped address the default one
        int p = ObjectToInt(v.getTag());
        // A tag that is not a valid index into list makes get throw here. Str6 holds the server's
        // address id as text, for example 42 becomes "42".
        String addressid = list.get(p).getStr6();

        String userid = XTZTool.readData(this, "userid");
        // The body is the Gson form of the bean, e.g. {"userid":"7","addressid":"42"}; the reply
        // is not parsed, and any answer triggers a reload that redraws the default marker.
        OkHttpUtils
                .postString()
                .url(InterFaces.updateAddressDefa)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new Bean_updateAddressDefa(userid, addressid)))
                .build()
                .execute(new Results_updateAddressDefa());
    }

    @Override
    public void click1(View v) {
        // open the editor for the tapped address
        showToast("编辑");
        // The editor receives the address id under the key addressid; this list is reloaded by
        // onResume when the screen shows again.
        int p = ObjectToInt(v.getTag());
        String addressid = list.get(p).getStr6();

        Map<String, String> map = new HashMap<>();
        map.put("addressid", addressid);
        openActivity(EditorAddressActivity.class, map);
    }

    @Override
    public void click2(View v) {
        // delete the tapped address
        int p = ObjectToInt(v.getTag());
        String addressid = list.get(p).getStr6();

        String userid = XTZTool.readData(this, "userid");
        // Same body shape as set-default; the row disappears only after the server answers and the
        // reload rebuilds list, not at the moment of the tap.
        OkHttpUtils
                .postString()
                .url(InterFaces.deleteAddress)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new Bean_deleteAddress(userid, addressid)))
                .build()
                .execute(new Results_deleteAddress());
    }

    @OnClick({R.id.head_layout_two_back, R.id.address_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_two_back:
                finish();
                break;
            case R.id.address_btn:
                // Returning from the new-address screen runs onResume, which reloads, so a saved
                // address appears without a manual pull.
                openActivity(NewAddressActivity.class);
                break;
        }
    }

    /**
     * Sends the same request as initR but opens no dialog and is answered by Results_addressList,
     * which adds rows to list without clearing it first.
     */
    private void initN() {
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.addressList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Results_addressList());
    }

    private void initR() {
        // showDiaLog must be paired with endDiaLog; Results_addressList_R calls it on both the
        // error path and the response path.
        showDiaLog();
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.addressList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Results_addressList_R());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume covers the first display and every return from the editor and
        // new-address screens.
        initR();
    }

    /**
     * Any reply, whatever it says, counts as success here; only a transport failure shows the
     * error toast instead of reloading.
     */
    private class Results_updateAddressDefa extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_deleteAddress", response);
            initR();
        }
    }

    /**
     * Gson turns the two fields into the JSON keys userid and addressid, so renaming them changes
     * the request.
     */
    private class Bean_updateAddressDefa {
        String userid;
        String addressid;

        public Bean_updateAddressDefa(String u, String a) {
            userid = u;
            addressid = a;
        }
    }

    private class Results_deleteAddress extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_deleteAddress", response);
            initR();
        }
    }

    private class Bean_deleteAddress {
        String userid;
        String addressid;

        public Bean_deleteAddress(String u, String a) {
            userid = u;
            addressid = a;
        }
    }

    /**
     * Parses the address-list reply and replaces the rows shown; used by initR, so it also closes
     * the dialog that initR opened.
     */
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
                // A response that is not valid JSON throws here and is caught below, so the dialog
                // still closes and the current rows stay.
                GsonAddressList gsonAddressList = new Gson().fromJson(response, GsonAddressList.class);
                // Clearing before filling keeps a reload from duplicating rows.
                list.clear();
                // For status 2, an adapter over the just-cleared list is installed before the
                // loop, so the view shows no rows even if reading the address list below then
                // throws.
                if(gsonAddressList.getStatus()==2){
                    showToast("请添加您的收货地址");
                    addressAdapter = new AddressAdapter(AddressActivity.this, list, AddressActivity.this);
                    smartrefreshList.setAdapter(addressAdapter);
                }
                int count = gsonAddressList.getAddresslist().size();
                for (int i = 0; i < count; i++) {
                    AddressBean addressBean = new AddressBean();
                    String address_city = gsonAddressList.getAddresslist().get(i).getAddress_city();
                    String address_detail = gsonAddressList.getAddresslist().get(i).getAddress_detail();
                    int address_id = gsonAddressList.getAddresslist().get(i).getAddress_id();
                    String address_name = gsonAddressList.getAddresslist().get(i).getAddress_name();
                    String address_phone = gsonAddressList.getAddresslist().get(i).getAddress_phone();
                    String address_zipcode = gsonAddressList.getAddresslist().get(i).getAddress_zipcode();
                    // A defa of exactly 1 marks the default address with the on icon; every other
                    // value gets the off icon.
                    if (gsonAddressList.getAddresslist().get(i).getDefa() == 1) {
                        addressBean.setImv1(R.mipmap.xuanze1_on);
                    } else {
                        addressBean.setImv1(R.mipmap.xuanze1_off);
                    }
                    addressBean.setStr1(address_name);
                    addressBean.setStr2(address_phone);
                    // City and detail are joined with no separator, e.g. "A" and "B" give "AB".
                    addressBean.setStr3(address_city + address_detail);
                    addressBean.setStr6(address_id + "");

                    list.add(addressBean);
                }
                // A new adapter is created on each load rather than notifying the old one, so the
                // view always reflects list as it stands now.
                addressAdapter = new AddressAdapter(AddressActivity.this, list, AddressActivity.this);
                smartrefreshList.setAdapter(addressAdapter);
            } catch (Exception e1) {
                // getMessage() can be null, so it is turned into text before logging.
                Log.e("Exception", String.valueOf(e1.getMessage()));
            }
            // Outside the try, so the dialog closes even when parsing or the loop threw.
            endDiaLog();
        }
    }

    /**
     * Like Results_addressList_R but with no dialog handling and no clear, so each reply's rows
     * are appended to whatever list already holds; parse failures are dropped silently.
     */
    private class Results_addressList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_addressList", response);
            try {
                GsonAddressList gsonAddressList = new Gson().fromJson(response, GsonAddressList.class);
                int count = gsonAddressList.getAddresslist().size();
                for (int i = 0; i < count; i++) {
                    AddressBean addressBean = new AddressBean();
                    String address_city = gsonAddressList.getAddresslist().get(i).getAddress_city();
                    String address_detail = gsonAddressList.getAddresslist().get(i).getAddress_detail();
                    int address_id = gsonAddressList.getAddresslist().get(i).getAddress_id();
                    String address_name = gsonAddressList.getAddresslist().get(i).getAddress_name();
                    String address_phone = gsonAddressList.getAddresslist().get(i).getAddress_phone();
                    String address_zipcode = gsonAddressList.getAddresslist().get(i).getAddress_zipcode();
                    if (gsonAddressList.getAddresslist().get(i).getDefa() == 1) {
                        addressBean.setImv1(R.mipmap.xuanze1_on);
                    } else {
                        addressBean.setImv1(R.mipmap.xuanze1_off);
                    }
                    addressBean.setStr1(address_name);
                    addressBean.setStr2(address_phone);
                    addressBean.setStr3(address_city + address_detail);
                    addressBean.setStr6(address_id + "");

                    list.add(addressBean);
                }
                addressAdapter = new AddressAdapter(AddressActivity.this, list, AddressActivity.this);
                smartrefreshList.setAdapter(addressAdapter);
            } catch (Exception e1) {
            }
        }
    }
}
