/*
 * Shows the signed-in user's profile header and sends each menu tap to its screen. On every
 * onResume it shows a loading dialog and posts the stored user id as JSON to the user-detail
 * endpoint. On success the reply is saved in the ACache under "meFragment" and used to fill the
 * name, the join text and a round avatar. If the request fails, the last saved reply is parsed
 * instead, so the header can still show earlier values. Taps first check for a stored user id and
 * open the login screen when there is none.
 */
package com.pelvaNo.View.Me;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.ACache;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.Me.Set.SetActivity;
import com.pelvaNo.View.Me.collection.CollectionActvity;
import com.pelvaNo.View.Me.coupons.CouponsActivity;
import com.pelvaNo.View.Me.customerservice.CustomerServiceActivity;
import com.pelvaNo.View.Me.me_integral.MeIntegralActivity;
import com.pelvaNo.View.Me.me_release.MeReleaseActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellActivity;
import com.pelvaNo.View.Me.personal.MePersonalActivity;
import com.pelvaNo.View.Me.wallet.TiXianActivity;
import com.pelvaNo.View.Me.wallet.WalletActivity;
import com.pelvaNo.View.store.MyShorte.MyStoreActivity;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class MeFragment extends BaseFrament {
    @BindView(R.id.me_time_text)
    TextView meTimeText;
    @BindView(R.id.me_status_bar_toolbar_rela)
    RelativeLayout meStatusBarToolbarRela;
    @BindView(R.id.me_name)
    TextView meName;
    @BindView(R.id.me_head)
    ImageView meHead;
    @BindView(R.id.me_text_rela)
    RelativeLayout meTextRela;
    @BindView(R.id.me_sell_btn)
    RadioButton meSellBtn;
    @BindView(R.id.me_release_btn)
    RadioButton meReleaseBtn;
    @BindView(R.id.me_buy_btn)
    RadioButton meBuyBtn;
    @BindView(R.id.me_collection_btn)
    RadioButton meCollectionBtn;
    @BindView(R.id.me_wallet_line)
    LinearLayout meWalletLine;
    @BindView(R.id.me_coupons_line)
    LinearLayout meCouponsLine;
    @BindView(R.id.me_integral_line)
    LinearLayout meIntegralLine;
    @BindView(R.id.me_service_line)
    LinearLayout meServiceLine;
    @BindView(R.id.me_set_line)
    LinearLayout meSetLine;
    @BindView(R.id.me_editor_btn)
    ImageView meEditorBtn;
    /**
     * Set in initCache; holds the last raw user-detail reply under key "meFragment", which onError
     * falls back on.
     */
    private ACache aCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * 初始化
     */
    @Override
    protected void intiStatusBar() {
        // Makes the status bar translucent, passing 0 as the alpha, with meStatusBarToolbarRela as
        // the view the library adjusts for it.
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, meStatusBarToolbarRela);
    }

    @Override
    protected void initData() {
        // Lays out meTextRela using the value from getStatusBar1, the only nonzero number of the
        // four passed, so the header text can clear the translucent status bar.
        setRelativeLayoutWidehigh(meTextRela, 0, getStatusBar1(), 0, 0);
    }

    @Override
    protected void initView() {
        initCache();
    }

    /**
     * 监听事件
     */
    @OnClick({R.id.me_editor_btn, R.id.me_release_btn, R.id.me_sell_btn, R.id.me_buy_btn, R.id.me_collection_btn, R.id.me_wallet_line, R.id.me_coupons_line, R.id.me_integral_line, R.id.me_tixian_line, R.id.me_service_line, 2131690952, R.id.me_set_line})
    public void onViewClicked(View view) {
        // Read on each tap, so a login made on another screen counts as soon as the user comes
        // back here.
        String userid = XTZTool.readData(getActivity(), "userid");
        // When no id is stored, every tap opens login with a toast instead of the chosen screen.
        if (userid == null) {
            openActivity(LoginActivity.class);
            showToast("请先登录！");
        } else {
            // Each view id opens one screen; an id with no matching case does nothing.
            switch (view.getId()) {
                case R.id.me_editor_btn:
                    openActivity(MePersonalActivity.class);
                    break;

                case R.id.me_release_btn:
                    openActivity(MeReleaseActivity.class);
                    break;          //我的发布
                case R.id.me_sell_btn:
                    openActivity(OrderSellActivity.class);
                    break;            //卖出订单
                case R.id.me_buy_btn:
                    openActivity(OrderBuyActivity.class);
                    break;           //买入订单
                case R.id.me_collection_btn:
                    openActivity(CollectionActvity.class); //我的收藏
                    break;
                case R.id.me_wallet_line:
                    openActivity(WalletActivity.class);
                    break;       //我的钱包
                case R.id.me_coupons_line:
                    openActivity(CouponsActivity.class);   //我的卡券
                    break;
                case R.id.me_integral_line:
                    openActivity(MeIntegralActivity.class);//我的积分
                    break;
                case R.id.me_tixian_line:
                    openActivity(TiXianActivity.class);   //提现管理
                    break;
                case R.id.me_service_line:
                    openActivity(CustomerServiceActivity.class);   //客服中心
                    break;
                case R.id.me_store_line:
                    openActivity(MyStoreActivity.class);   //我的店铺
                    break;
                case R.id.me_set_line:
                    openActivity(SetActivity.class);  //设置
                    break;
            }
        }
    }

    /**
     * 获取用户详情 userid
     */

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is closed by endDiaLog at the end of both callbacks, whether parsing succeeds
        // or not.
        showDiaLog();
        // If no id is stored, userid is null and Gson leaves the key out by default, so the body
        // becomes {}.
        String userid = XTZTool.readData(getActivity(), "userid");
        // The body is the JSON of BeanUserid, for example {"userid":"42"}, and the reply goes to
        // Results_getUserDetail.
        OkHttpUtils.postString()
                .url(InterFaces.getUserDetail)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Results_getUserDetail());
    }

    /**
     * Both callbacks of the detail request read and write this cache, so it has to be set before a
     * reply arrives.
     */
    private void initCache() {
        //创建ACache 缓存类
        aCache = ACache.get(getActivity());
    }

    /**
     * Handles the user-detail reply; both paths fill the same header views and then close the
     * loading dialog.
     */
    private class Results_getUserDetail extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

            /**
             * 如果服务器请求失败，则加载上一次保存的缓存信息
             */
            String meFragment = XTZTool.getStringACache(aCache, "meFragment");
            try {
                GsonGetUserDetail gson = new Gson().fromJson(meFragment, GsonGetUserDetail.class);
                String user_facepic = gson.getUserdetails().getUser_facepic();            //用户头像
                String user_name = gson.getUserdetails().getUser_name();                  //用户昵称
                int regtime = gson.getUserdetails().getUser_regtime();                    //注册时间
                // Unlike onResponse, which shows a day count, this path turns regtime into text
                // (1500 becomes "1500") and formats it with timesstampToDate_YMD.
                String time = timesstampToDate_YMD(regtime + "");

                meName.setText(user_name);
                meTimeText.setText(time);
                // The avatar URL is InterFaces.ImvHead followed by the file name; me_head shows
                // while loading and on error, and GlideCircleTransform crops the image round.
                Glide.with(getActivity())
                        .load(InterFaces.ImvHead + user_facepic)
                        .error(R.mipmap.me_head)
                        .placeholder(R.mipmap.me_head)
                        .transform(new GlideCircleTransform(getActivity()))
                        .into(meHead);
            } catch (Exception e2) {
            }
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_getUserDetail", response);
            try {
                // The raw reply is cached before parsing, so even a reply that fails to parse
                // replaces the earlier cached copy.
                XTZTool.setStringACache(aCache, "meFragment", response);

                GsonGetUserDetail gson = new Gson().fromJson(response, GsonGetUserDetail.class);
                String user_facepic = gson.getUserdetails().getUser_facepic();            //用户头像
                String user_name = gson.getUserdetails().getUser_name();                  //用户昵称
                int regtime = gson.getUserdetails().getUser_regtime();                    //注册时间

                meName.setText(user_name);
                // regtime is shown directly as a day count here; for example, 12 produces join
                // text ending in "12天".
                meTimeText.setText("已加入小跳蚤 " + regtime + "天");
                Glide.with(getActivity())
                        .load(InterFaces.ImvHead + user_facepic)
                        .error(R.mipmap.me_head)
                        .placeholder(R.mipmap.me_head)
                        .transform(new GlideCircleTransform(getActivity()))
                        .into(meHead);
            } catch (Exception e) {
            }
            endDiaLog();
        }
    }
}
