/*
 * Shows the two evaluations left on one order, the buyer's and the seller's. initData posts the
 * order id from the intent as JSON to the order-assessment endpoint. The inner callback parses the
 * reply and builds one row per side with an avatar URL, name, message and image URLs, then hands
 * both rows to a list adapter. The back icon closes the screen. A failed request only shows a
 * toast, and a reply that cannot be processed is only logged.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

import android.util.Log;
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
import com.pelvaNo.View.Gosn.OrderidTwoBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 查看评价
 */

public class SeeEvaluationActivity extends BaseActivity {


    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.activity_see_evaluation_list)
    ListView activitySeeEvaluationList;

    /**
     * The callback appends to this list rather than replacing it, and it adds the buyer row before
     * the seller row.
     */
    List<BeanSeeEvaluation> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_evaluation;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {

        // Intent extra keys are case-sensitive, so the caller must put the order id under exactly
        // "orderId".
        String orderid = getIntent().getStringExtra("orderId");
        OkHttpUtils.postString().url(InterFaces.goods_order_info_assess)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new OrderidTwoBean(orderid)))
                .build()
                .execute(new GoodsOrderInfoAssess());

    }

    @Override
    protected void initView() {

        headLayoutThreeTitle.setText("评价详情");

    }


    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {

        finish();
    }

    private class GoodsOrderInfoAssess extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // The raw reply is logged before parsing so that a reply which fails below can still
            // be inspected.
            e("GoodsOrderInfoAssess",response);
            try {
                GsonGoodsOrderInfoAssess bean = new Gson().fromJson(response, GsonGoodsOrderInfoAssess.class);

                // The uid fields belong to the buyer and the bid fields to the seller, as their
                // pairing with the user_buy_* and user_seller_* values further down shows.
                List<String> order_uid_assess_img = bean.getInfo().getOrder_uid_assess_img();
                List<String> order_bid_assess_img = bean.getInfo().getOrder_bid_assess_img();
                String order_uid_assess_message = bean.getInfo().getOrder_uid_assess_message();
                String order_bid_assess_message = bean.getInfo().getOrder_bid_assess_message();
                String user_buy_name = bean.getInfo().getUser_buy_name();
                String user_seller_name = bean.getInfo().getUser_seller_name();
                String user_buy_facepic = bean.getInfo().getUser_buy_facepic();
                String user_seller_facepic = bean.getInfo().getUser_seller_facepic();

                List<String> list_uid = new ArrayList<>();
                List<String> list_bid = new ArrayList<>();
                // Image paths arrive relative and get the image base prefix here; if a list is
                // absent from the reply, size() throws and the catch below absorbs it.
                for (int i=0;i<order_uid_assess_img.size();i++){
                    list_uid.add(InterFaces.ImvPic+ order_uid_assess_img.get(i));
                }
                for (int i=0;i<order_bid_assess_img.size();i++){
                    list_bid.add(InterFaces.ImvPic+ order_bid_assess_img.get(i));
                }

                BeanSeeEvaluation b1 = new BeanSeeEvaluation();
                // Avatars use the ImvHead base, which is a different prefix from the one used for
                // evaluation images.
                b1.setImv1(InterFaces.ImvHead+user_buy_facepic);
                b1.setList(list_uid);
                b1.setStr1(user_buy_name);
                b1.setStr2(order_uid_assess_message);
                list.add(b1);

                BeanSeeEvaluation b2 = new BeanSeeEvaluation();
                b2.setImv1(InterFaces.ImvHead+user_seller_facepic);
                b2.setList(list_bid);
                b2.setStr1(user_seller_name);
                b2.setStr2(order_bid_assess_message);
                list.add(b2);

                // The last argument is the image column width: the value from getWidth minus 100,
                // split four ways, so 1080 gives 245.
                SeeEvaluationAdapter adapter = new SeeEvaluationAdapter(list,SeeEvaluationActivity.this,(getWidth()-100)/4);
                activitySeeEvaluationList.setAdapter(adapter);

            }catch (Exception e){
                Log.e("Exception",String.valueOf(e.getMessage()));
            }

        }
    }
}
