/*
 * Screen for editing one saved delivery address. On start it fetches the address whose id arrives
 * in the intent extra "addressid" and fills the form; on save it validates the fields and posts
 * the edited address back. The region field is filled from a city picker started for a result, and
 * a toggle keeps Default_Now, which the loaded address sets and the save request sends. A
 * TextWatcher on the detail field removes inserted text that isEmote flags and shows the current
 * length, while both network calls report back through the inner StringCallback classes.
 */
package com.pelvaNo.View.Me.personal.me_address;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.CityChoice.FirstActivity;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 编辑我的地址
 */
public class EditorAddressActivity extends BaseActivity {
    @BindView(R.id.head_layout_one_back)
    ImageView headLayoutOneBack;
    @BindView(R.id.head_layout_one_title)
    TextView headLayoutOneTitle;
    @BindView(R.id.head_layout_one_btn)
    TextView headLayoutOneBtn;
    @BindView(R.id.head_layout_one_text_rela)
    RelativeLayout headLayoutOneTextRela;
    @BindView(R.id.head_layout_one_line)
    LinearLayout headLayoutOneLine;
    @BindView(R.id.head_layout_one_rela)
    LinearLayout headLayoutOneRela;
    @BindView(R.id.address_new_text1)
    TextView addressNewText1;
    @BindView(R.id.address_new_edt1)
    EditText addressNewEdt1;
    @BindView(R.id.address_new_text2)
    TextView addressNewText2;
    @BindView(R.id.address_new_edt2)
    EditText addressNewEdt2;
    @BindView(R.id.address_new_text3)
    TextView addressNewText3;
    @BindView(R.id.address_new_edt3)
    EditText addressNewEdt3;
    @BindView(R.id.address_new_text4)
    TextView addressNewText4;
    @BindView(R.id.address_new_edt4)
    TextView addressNewEdt4;
    @BindView(R.id.address_new_rela)
    RelativeLayout addressNewRela;
    @BindView(R.id.address_new_edt5)
    EditText addressNewEdt5;
    @BindView(R.id.address_new_tv1)
    TextView addressNewTv1;
    @BindView(R.id.address_new_text5)
    TextView addressNewText5;
    @BindView(R.id.address_new_imv)
    ImageView addressNewImv;
    private String addressid;

    @Override
    protected void initData() {

        // Attaching the watcher here makes the emoji check and the length counter run on every
        // edit of the detail field.
        addressNewEdt5.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initView() {
        headLayoutOneTitle.setText("编辑收货地址");



        Intent intent = getIntent();
        // addressid is kept in a field because the save request must send it back to say which
        // address is being edited.
        addressid = intent.getStringExtra("addressid");

        // The form is filled later by Results_getOneAddress; until that returns, fields are empty
        // and Default_Now stays Default_No.
        OkHttpUtils
                .postString()
                .url(InterFaces.getOneAddress)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(
                        new Bean_getOneAddress(
                                addressid
                        )
                ))
                .build()
                .execute(new Results_getOneAddress());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_new;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({R.id.head_layout_one_back, R.id.head_layout_one_btn, R.id.address_new_rela, R.id.address_new_default})
    public void onViewClicked(View view) {
        // All five fields are read before the switch, even for clicks that don't save.
        // addressNewEdt4 is a TextView that only the city picker or the loaded address fills.
        String strEdt1 = addressNewEdt1.getText().toString();
        String strEdt2 = addressNewEdt2.getText().toString();
        String strEdt3 = addressNewEdt3.getText().toString();
        String strEdt4 = addressNewEdt4.getText().toString();
        String strEdt5 = addressNewEdt5.getText().toString();
        switch (view.getId()) {
            case R.id.head_layout_one_back:
                finish();
                break;
            case R.id.head_layout_one_btn:
                // Checks run in form order and stop at the first failure with a toast, so nothing
                // is sent until all pass: name, phone present, phone accepted by
                // isChinaPhoneLegal, zipcode, region, detail.
                if (strEdt1.length() == 0) {
                    showToast("请输入收货人名称");
                    return;
                }
                if (strEdt2.length() == 0) {
                    showToast("请输入收货人的手机号");
                    return;
                }
                if (!isChinaPhoneLegal(strEdt2)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (strEdt3.length() == 0) {
                    showToast("请输入您的邮政编码");
                    return;
                }
                if (strEdt4.length() == 0) {
                    showToast("请输入您的所在地区");
                    return;
                }
                if (strEdt5.length() == 0) {
                    showToast("请填写您的详细收货地址");
                    return;
                }
                // Default_Now is sent as the string "1" or "0", and addressid links the request to
                // the address that was loaded.
                String userid = XTZTool.readData(this, "userid");

                //保存编辑后的地址
                OkHttpUtils
                        .postString()
                        .url(InterFaces.editAddress)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(
                                new Bean_addAddress(
                                        userid,
                                        strEdt1,
                                        strEdt2,
                                        strEdt3,
                                        strEdt4,
                                        strEdt5,
                                        "" + Default_Now,
                                        addressid
                                )
                        ))
                        .build()
                        .execute(new Results_addAddress());


                break;

            case R.id.address_new_rela:
                Intent intent = new Intent(this, FirstActivity.class);
                // Request code 1001 is matched in onActivityResult to read the picked region.
                startActivityForResult(intent, 1001);
                break;

            case R.id.address_new_default:

                // Flips the default flag and keeps the checkbox image in step; the new value
                // reaches the server only when the user saves.
                if (Default_Now == Default_Yes) {
                    Default_Now = Default_No;
                    addressNewImv.setImageResource(R.mipmap.xuanze2_off);
                } else {
                    Default_Now = Default_Yes;
                    addressNewImv.setImageResource(R.mipmap.xuanze2_on);
                }
                break;
        }
    }

    /**
     * CheckBox 选中,1 未选中 0
     */
    int Default_Yes = 1;
    int Default_No = 0;
    /**
     * Starts as not default, then is overwritten by the loaded address and by each toggle.
     */
    int Default_Now = Default_No;

    /**
     * 读取城市选择
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker signals success with result code 1, not RESULT_OK; only the combined
        // province_city_area string goes into the form, while city and province are only logged.
        if (requestCode == 1001 && resultCode == 1) {
            String str1 = data.getStringExtra("province_city_area");
            String str2 = data.getStringExtra("city");
            String str3 = data.getStringExtra("province");

            Log.e(" str1", "" + str1);
            Log.e(" str2", "" + str2);
            Log.e(" str3", "" + str3);

            addressNewEdt4.setText(str1);
        }
    }

    /**
     * 监听输入中的表情
     */
    TextWatcher textWatcher = new TextWatcher() {
        // Values recorded in onTextChanged for the same edit; start and count are what
        // afterTextChanged uses to find the inserted text.
        int oldnum;
        int start;//本次输入的起始位置
        int count;//本次输入的字符数
        CharSequence temp;//监听前的文本

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            temp = charSequence;
            Log.e("beforeTextChanged", charSequence + "-=-=-" + i + "-=-=-=-" + i1 + "-=--=-=-" + i2);
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            oldnum = i1;
            start = i;
            // count is the number of characters inserted; a pure deletion gives 0, so
            // afterTextChanged deletes nothing for it.
            count = i2;
            Log.e("onTextChanged", charSequence + "-=-=-" + i + "-=-=-=-" + i1 + "-=--=-=-" + i2);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // When isEmote matches, the text just inserted by this change is removed, wherever
            // it was inserted.
            if (isEmote(editable.toString()) && count > 0) {
                //删除掉输入的表情
                editable.delete(start, start + count);
                showToast("现不支持输入表情图片");
            }
            // The delete call runs this watcher again with an insert count of 0, so the removal
            // cannot repeat. The length shown is taken after any removal: two flagged characters
            // typed into a 10-character field leave it showing 10.
            int number = editable.length();
            Log.e("afterTextChanged", "-=-=-" + number);
            addressNewTv1.setText(number + "");
        }
    };
    /**
     * 获取单条的地址
     */
    private class Results_getOneAddress extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_getOneAddress", response);

            // A response without an address object leaves the form empty.
            GsonGetOneAddress addressGetOneAddress = new Gson().fromJson(response, GsonGetOneAddress.class);
            if (addressGetOneAddress == null || addressGetOneAddress.getAddress() == null) {
                showToast("服务器请求失败");
                return;
            }
            String postcode = addressGetOneAddress.getAddress().getAddress_zipcode();
            String phone = addressGetOneAddress.getAddress().getAddress_phone();
            String name = addressGetOneAddress.getAddress().getAddress_name();
            String detail = addressGetOneAddress.getAddress().getAddress_detail();
            String city = addressGetOneAddress.getAddress().getAddress_city();

            addressGetOneAddress.getAddress().getAddress_id();
            addressGetOneAddress.getAddress().getAddress_uid();
            int defa = addressGetOneAddress.getAddress().getDefa(); // 1,0

            // addressNewEdt4 is set here as well, so a region picked before this response arrives
            // gets replaced.
            addressNewEdt1.setText(name);
            addressNewEdt2.setText(phone);
            addressNewEdt3.setText(postcode);
            addressNewEdt4.setText(city);
            addressNewEdt5.setText(detail);

            // Only defa 1 marks the default; any other value, including a missing one read as 0,
            // counts as not default.
            if (defa == 1) {
                Default_Now = Default_Yes;
                addressNewImv.setImageResource(R.mipmap.xuanze2_on);
            } else {
                Default_Now = Default_No;
                addressNewImv.setImageResource(R.mipmap.xuanze2_off);
            }

        }
    }

    /**
     * Request body for getOneAddress; Gson uses the field name addressid as the JSON key.
     */
    class Bean_getOneAddress {
        String addressid;

        public Bean_getOneAddress(String addressid) {
            this.addressid = addressid;
        }
    }

    /**
     * 保存地址的结果
     */
    private class Results_addAddress extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_addAddress", response);

            GsonStatusMessage gsonStatusMessage;
            try {
                // Malformed JSON is caught and handled like a null body, so both lead to the same
                // failure toast.
                gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            } catch (JsonParseException e) {
                gsonStatusMessage = null;
            }
            if (gsonStatusMessage == null) {
                showToast("服务器请求失败");
                return;
            }
            int status = gsonStatusMessage.getStatus();
            String message = gsonStatusMessage.getMessage();
            // Status 1 means saved, so the server message is shown and the screen closes; any
            // other status shows the message and keeps the form open for another try.
            if (status == 1) {
                showToast(message);
                finish();
            } else {
                showToast(message);
            }

        }
    }

    /**
     * Request body for editAddress; Gson uses these field names as JSON keys, so renaming a field
     * changes what the server receives.
     */
    class Bean_addAddress {
        String userid;
        String name;
        String phone;
        String zipcode;
        String city;
        String details;
        String defa;
        String addressid;

        public Bean_addAddress(String userid, String name, String phone, String zipcode, String city, String details, String defa, String addressid) {
            this.userid = userid;
            this.name = name;
            this.phone = phone;
            this.zipcode = zipcode;
            this.city = city;
            this.details = details;
            this.defa = defa;
            this.addressid = addressid;
        }

    }
}
