/*
 * Shows a form for adding a delivery address, checks the fields when the header button is tapped,
 * and posts them as JSON to InterFaces.addAddress. Taps on the back arrow, the submit button, the
 * region row and the default toggle all arrive in onViewClicked. The region row opens
 * FirstActivity, and onActivityResult writes the picked region into addressNewEdt4. A TextWatcher
 * on the detail field removes emoji input and shows the running length. Results_addAddress reads
 * the server reply and closes the screen only when status is 1.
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
 * 添加地址
 */

public class NewAddressActivity extends BaseActivity {

    /**
     * Each view field is set by NewAddressActivity_ViewBinding, which finds it by id and casts it
     * to the declared type; unbind sets every one back to null.
     */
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
    /**
     * Declared and cast as a TextView, not an EditText; the code fills it only from the region
     * picker result in onActivityResult.
     */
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

    //自定义监听器
    TextWatcher textWatcher = new TextWatcher() {
        CharSequence temp;//记录输入框输入前的内容

        /**
         *
         * @param s 实时输入框的内容
         * @param start 起始位置
         * @param count 即将被替换的字数
         * @param after 新增的字数
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
            Log.e("beforeTextChanged",s + "-=-=-" + start+ "-=-=-=-" + count+ "-=--=-=-" + after);
        }

        int oldnum;
        // Set in onTextChanged and read in afterTextChanged; Android calls the two in that order
        // for each edit, so they always describe the most recent change. Pasting "xy" at index 3
        // gives editStart 3 and editCount 2.
        int editStart, editCount;//本次新增内容的位置和字数
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            oldnum = before;
            editStart = start;
            editCount = count;
            Log.e("onTextChanged",s + "-=-=-" + start+ "-=-=-=-" + before+ "-=--=-=-" + count);
        }

        @Override
        public void afterTextChanged(Editable s) {

            String str1 = s.toString();
            // The chars added by this edit are dropped when the text holds an emoji, wherever
            // they were typed or pasted. This delete fires the watcher again from inside
            // afterTextChanged.
            if(isEmote(str1)){
                // With the paste above, this deletes the range from 3 to 5, leaving the text as it
                // was before the paste.
                s.delete(editStart,editStart+editCount);
                showToast("现不支持输入表情图片");
            }

            int length = s.length();
            Log.e("afterTextChanged", "-=-=-" + length);
            // Uses the length after any deletion, so "abc" shows "3" and a rejected emoji paste
            // leaves the old count.
            addressNewTv1.setText(length +"");//TextView 实时显示长度

        }
    };

    @Override
    protected void initData() {

        // Only the detail field gets the emoji filter and the length counter; the other inputs are
        // not watched.
        addressNewEdt5.addTextChangedListener(textWatcher);

    }

    @Override
    protected void initView() {
        headLayoutOneTitle.setText("添加收货地址");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_new;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * The default toggle has no bound field; only its click is wired up.
     */
    @OnClick({R.id.head_layout_one_back, R.id.head_layout_one_btn, R.id.address_new_rela,R.id.address_new_default})
    public void onViewClicked(View view) {
        // All five values are read on every click, but only the submit branch uses them.
        String edt1 = addressNewEdt1.getText().toString();
        String edt2 = addressNewEdt2.getText().toString();
        String edt3 = addressNewEdt3.getText().toString();
        String edt4 = addressNewEdt4.getText().toString();
        String edt5 = addressNewEdt5.getText().toString();

        switch (view.getId()) {
            case R.id.address_new_default://设置为默认地址
                // Default_Now starts at Default_No (0), so the first tap sets it to 1 with the
                // "on" icon, and a second tap sets it back to 0 with the "off" icon.
                if(Default_Now==Default_Yes){
                    Default_Now=Default_No;
                    addressNewImv.setImageResource(R.mipmap.xuanze2_off);
                }else{
                    Default_Now=Default_Yes;
                    addressNewImv.setImageResource(R.mipmap.xuanze2_on);
                }
                break;
            case R.id.head_layout_one_back:
                finish();
                break;
            case R.id.head_layout_one_btn:
                // The checks run in form order and each failure returns at once, so the user sees
                // one message per tap and nothing is sent until every check passes.
                if(edt1.length()==0){
                    showToast("请输入收货人名称");
                    return;
                }
                if(edt2.length()==0){
                    showToast("请输入收货人的手机号");
                    return;
                }
                // An empty number is caught by the check above, so this format check only sees
                // non-empty input.
                if(!isChinaPhoneLegal(edt2)){
                    showToast("请输入正确的手机号");
                    return;
                }
                if(edt3.length()==0){
                    showToast("请输入您的邮政编码");
                    return;
                }
                if(edt4.length()==0){
                    showToast("请输入您的所在地区");
                    return;
                }
                if(edt5.length()==0){
                    showToast("请填写您的详细收货地址");
                    return;
                }

                /*请求服务器添加收货地址*/
                String userid = XTZTool.readData(this, "userid");
                // Gson turns the bean's field names into the JSON keys of the POST body, and the
                // reply goes to Results_addAddress.
                OkHttpUtils.postString()
                        .url(InterFaces.addAddress)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new Bean_addAddress(userid,edt1,edt2,edt3,edt4,edt5,Default_Now+"")))
                        .build()
                        .execute(new Results_addAddress());

                break;
            case R.id.address_new_rela:

                Intent intent_city=new Intent(this, FirstActivity.class);
                // The request code 1001 must match the check in onActivityResult, or the picked
                // region is never shown.
                startActivityForResult(intent_city,1001);

                break;
        }
    }

    /**
     * Instance fields, so they are set before any click handler reads them, even though they
     * appear after onViewClicked.
     */
    int Default_Yes=1;
    int Default_No=0;
    int Default_Now=Default_No;

    /* 添加收货地址返回结果 */
    private class Results_addAddress extends StringCallback {

        /**
         * A network failure shows the same message as an unreadable reply, so the user cannot tell
         * the two apart.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_addAddress", response);

            // An empty body or one that is not JSON is reported as a failed request.
            GsonStatusMessage gsonStatusMessage;
            try {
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
            // Status 1 shows the server message and closes the form. Any other status shows the
            // message and leaves the form open with its input kept, so it can be fixed and sent
            // again.
            if (status == 1) {
                showToast(message);
                finish();
            } else {
                showToast(message);
            }
        }
    }

    /**
     *
     *      请求：
     *      1. POST
     *      2. 参数
     *      用户编号		userid
     *      收货人姓名	name
     *      收货人电话	phone
     *      邮编		    zipcode
     *      所在地区	    city
     *      详细地址	    details
     *      是否默认地址	defa          0 不是默认地址   1 是默认地址
     *
     *      返回：
     *      status = 1 			添加成功
     *
     *
     */

    class Bean_addAddress {
        /**
         * The field names are the JSON keys the server reads, so renaming a field changes the
         * request.
         */
        String userid;              //	用户编号
        String name;                //	收货人姓名
        String phone;               //	收货人电话
        String zipcode;             //	邮编
        String city;                //	所在地区
        String details;             //	详细地址
        String defa;                //	是否默认地址  0 不是默认地址   1 是默认地址

        /**
         * The arguments are positional Strings, and the submit call passes the fields in name,
         * phone, zipcode, city, details order, so swapping two of them would go unnoticed by the
         * compiler.
         */
        public Bean_addAddress(String userid, String name, String phone, String zipcode, String city, String details, String defa) {
            this.userid = userid;
            this.name = name;
            this.phone = phone;
            this.zipcode = zipcode;
            this.city = city;
            this.details = details;
            this.defa = defa;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*获取FirstActivity中的值*/
        if (requestCode == 1001){
            // Only result code 1 is handled; any other code, including a cancelled picker, leaves
            // the region text unchanged.
            if (resultCode == 1){//判断resultcode
                String str1 = data.getStringExtra("province_city_area");
                String str2 = data.getStringExtra("city");
                String str3 = data.getStringExtra("province");

                Log.e(" str1", "" + str1);
                Log.e(" str2", "" + str2);
                Log.e(" str3", "" + str3);
                // Only the combined province_city_area string is shown, and that text is what
                // submit sends as city; the separate city and province extras are just logged.
                addressNewEdt4.setText(str1);
            }
        }


    }


}
