/*
 * Shows one product of a shop and lets a signed-in user collect it, open the shop, call the shop
 * or buy the product. initView fires four independent JSON requests (detail, evaluations, specs
 * and collection state), and their callbacks fill fields and views in whatever order the answers
 * arrive. The buy sheet reads those fields: it builds the spec picker from spec_list, maps each
 * chosen combination to a price through goods_map, keeps the quantity between 1 and mall_stock,
 * and passes everything to the order page. Closing the sheet resets the spec choice and unit price
 * to the base values.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Banner.GlideImageLoader;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.Scrollview.MyScrollView;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.GoodsDetails.OrderDetermineActivity;
import com.pelvaNo.View.Gosn.BeanCollection;
import com.pelvaNo.View.Gosn.BeanID;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.View.PlatformMall.GsonMallDetail;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.GsonMallAssessList;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.GsonMallSpecList;
import com.pelvaNo.View.goods_evaluation.EvaluationGoodsActivity;
import com.pelvaNo.View.store.otherShort.OtherStoreActivity;
import com.pelvaNo.morelibrary.GoodsSpecView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.bannerlibrary.Banner;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * A product opened from a shop's page: photos, price, details, evaluations, collect, the shop, a
 * call to the shop and buy: the product page's buy sheet (spec, quantity) leads to an order of
 * ordertypes "4".
 */
public class PlatformMallStoreDetailActivity extends BaseActivity {

    /**
     * Each bound field is set from the layout id in its annotation. ButterKnife needs these fields
     * to be non-private, and a missing id fails at bind time.
     */
    @BindView(R.id.goods_store_banner)
    Banner goodsStoreBanner;
    @BindView(R.id.goods_store_imv_back)
    ImageView goodsStoreImvBack;
    @BindView(R.id.goods_store_imv_fx)
    ImageView goodsStoreImvFx;
    @BindView(R.id.goods_store_tv1)
    TextView goodsStoreTv1;
    @BindView(R.id.goods_store_tv2)
    TextView goodsStoreTv2;
    @BindView(R.id.goods_store_line_tv1)
    TextView goodsStoreLineTv1;
    @BindView(R.id.goods_store_line_tv2)
    TextView goodsStoreLineTv2;
    @BindView(R.id.goods_store_line_tv3)
    TextView goodsStoreLineTv3;
    @BindView(R.id.goods_store_text_line)
    LinearLayout goodsStoreTextLine;
    @BindView(R.id.goods_store_coupons_text)
    TextView goodsStoreCouponsText;
    @BindView(R.id.goods_store_coupons_line)
    LinearLayout goodsStoreCouponsLine;
    @BindView(R.id.goods_store_store_head)
    ImageView goodsStoreStoreHead;
    @BindView(R.id.goods_store_store_name)
    TextView goodsStoreStoreName;
    @BindView(R.id.goods_store_store_line)
    LinearLayout goodsStoreStoreLine;
    @BindView(R.id.goods_store_message_title)
    TextView goodsStoreMessageTitle;
    @BindView(R.id.goods_store_message_head)
    ImageView goodsStoreMessageHead;
    @BindView(R.id.goods_store_message_name)
    TextView goodsStoreMessageName;
    @BindView(R.id.goods_store_message_content)
    TextView goodsStoreMessageContent;
    @BindView(R.id.goods_store_message_time)
    TextView goodsStoreMessageTime;
    @BindView(R.id.goods_store_message_btn)
    ImageView goodsStoreMessageBtn;
    @BindView(R.id.goods_store_text_line2)
    LinearLayout goodsStoreTextLine2;
    @BindView(R.id.goods_store_text_line3)
    TextView goodsStoreTextLine3;
    @BindView(R.id.goods_store_imv_web)
    WebView goodsStoreImvWeb;
    @BindView(R.id.goods_store_parameter_list)
    MyListView goodsStoreParameterList;
    @BindView(R.id.goods_store_text_line4)
    TextView goodsStoreTextLine4;
    @BindView(R.id.goods_store_recy)
    RecyclerView goodsStoreRecy;
    @BindView(R.id.goods_store_text_scroll)
    MyScrollView goodsStoreTextScroll;
    @BindView(R.id.goods_store_more_imv)
    ImageView goodsStoreMoreImv;
    @BindView(R.id.goods_store_more_imv1)
    ImageView goodsStoreMoreImv1;
    @BindView(R.id.goods_store_more_tv1)
    TextView goodsStoreMoreTv1;
    @BindView(R.id.goods_store_more_line1)
    LinearLayout goodsStoreMoreLine1;
    @BindView(R.id.goods_store_more_imv2)
    ImageView goodsStoreMoreImv2;
    @BindView(R.id.goods_store_more_tv2)
    TextView goodsStoreMoreTv2;
    @BindView(R.id.goods_store_more_line2)
    LinearLayout goodsStoreMoreLine2;
    @BindView(R.id.goods_store_more_imv3)
    ImageView goodsStoreMoreImv3;
    @BindView(R.id.goods_store_more_tv3)
    TextView goodsStoreMoreTv3;
    @BindView(R.id.goods_store_more_line3)
    LinearLayout goodsStoreMoreLine3;
    @BindView(R.id.goods_store_more_imv4)
    ImageView goodsStoreMoreImv4;
    @BindView(R.id.goods_store_more_tv4)
    TextView goodsStoreMoreTv4;
    @BindView(R.id.goods_store_more_line4)
    LinearLayout goodsStoreMoreLine4;
    @BindView(R.id.goods_store_more)
    LinearLayout goodsStoreMore;
    /**
     * Opens the shop page, as the store row does.
     */
    @BindView(R.id.goods_store_ly)
    RadioButton goodsStoreLy;
    /**
     * Its checked state follows goods_iscollect; the collection callbacks set it to match.
     */
    @BindView(R.id.goods_store_sc)
    RadioButton goodsStoreSc;
    @BindView(R.id.goods_store_contact_seller)
    TextView goodsStoreContactSeller;
    @BindView(R.id.goods_store_buy_now)
    TextView goodsStoreBuyNow;
    @BindView(R.id.goods_store_text_buttom1)
    LinearLayout goodsStoreTextButtom1;
    @BindView(R.id.goods_store_text_buttom_line)
    RelativeLayout goodsStoreTextButtomLine;
    @BindView(R.id.goods_store_rela)
    RelativeLayout goodsStoreRela;

    /**
     * Read from the launching intent's mall_id extra and sent with every request; null if the
     * extra is absent.
     */
    private String mall_id;
    /**
     * The current unit price as text. It starts as the detail's price, is replaced by the chosen
     * combination's price in the buy sheet, and is reset to mall_baseprice when the sheet closes.
     */
    private String mall_price;
    /**
     * The detail's own price, kept so that an unmatched combination or a closed sheet can fall
     * back to it.
     */
    private String mall_baseprice;
    private String mall_oldprice;
    private String mall_name;
    private String mall_desc;
    /**
     * Empty until the detail answer has at least one picture; passed to the sheet image and to the
     * order page.
     */
    private String firstPic = "";
    /**
     * Dialled as tel: followed by this text.
     */
    private String shop_phone;
    private int mall_shop_id;
    /**
     * Upper bound for the quantity; if it is below 1, the buy button refuses to open the sheet.
     */
    private int mall_stock;
    /**
     * 0 when the product is not in the user's collection (type "3").
     */
    private int goods_iscollect;
    /**
     * The spec groups and the prices by item ids joined by "_", from mall_spec_list; buy_map holds
     * the chosen item id by group position, as on the product page.
     */
    private List<GsonMallSpecList.ListBean.SpecListBean> spec_list = new ArrayList<>();
    /**
     * Filled from the spec answer with one entry per combination key; if a key repeats, the last
     * entry wins.
     */
    private Map<String, GsonMallSpecList.ListBean.SpecgoodspriceListBean> goods_map = new HashMap<>();
    /**
     * A TreeMap, so its values come out in key order when the combination key is assembled.
     */
    private Map<String, String> buy_map = new TreeMap<>();
    /**
     * The matched combination's item_id as text, or empty when nothing matches; sent as
     * mall_item_id.
     */
    private String specsId = "";
    /**
     * Not reset when the sheet closes, so reopening the sheet starts from the last quantity.
     */
    private int nowNum = 1;
    /**
     * The quantity times the unit price, recomputed on every change and sent as totalprice.
     */
    private double current_price;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_store_details;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {
        // A fixed section title meaning product details.
        goodsStoreTextLine3.setText("商品详情");
    }

    @Override
    protected void initView() {
        mall_id = getIntent().getStringExtra("mall_id");
        // The four requests below are not chained and each callback works on its own, so spec_list
        // and goods_map stay empty until the spec answer arrives.
        post(InterFaces.malldetail, new BeanMallDetail(mall_id), new MallDetail());
        post(InterFaces.mall_assess_list, new BeanID(mall_id), new MallAssessList());
        post(InterFaces.mall_spec_list, new BeanID(mall_id), new MallSpecList());
        String userid = XTZTool.readData(this, "userid");
        // Type "3" is the collection type used for products here, the same value the collect
        // toggle sends.
        post(InterFaces.judgeCollection, new BeanCollection(userid, "3", mall_id), new AskJudgeCollection());
    }

    /**
     * Sends body as a JSON POST, with Gson naming the keys after the body's fields, and passes the
     * answer text or the error to callback.
     */
    private void post(String url, Object body, StringCallback callback) {
        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(body)).build().execute(callback);
    }

    /**
     * Every branch, back included, first needs a stored userid; without one, the login page opens
     * and nothing else happens.
     */
    public void onViewClicked(View view) {
        String userid = XTZTool.readData(this, "userid");
        if (userid == null) {
            openActivity(LoginActivity.class);
            return;
        }
        // Holds extras for the page being opened; branches that open no page leave it unused.
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.goods_store_imv_back:
                finish();
                break;
            case R.id.goods_store_message_btn:
                map.put("mall_id", mall_id);
                // mall_types "2" is passed to the evaluation page together with the product id.
                map.put("mall_types", "2");
                openActivity(EvaluationGoodsActivity.class, map);
                break;
            case R.id.goods_store_more_line1:
                goodsStoreTextScroll.smoothScrollTo(0, goodsStoreStoreLine.getTop());
                break;
            case R.id.goods_store_more_line2:
                goodsStoreTextScroll.smoothScrollTo(0, goodsStoreTextLine2.getTop());
                break;
            case R.id.goods_store_more_line3:
                goodsStoreTextScroll.smoothScrollTo(0, goodsStoreTextLine3.getTop());
                break;
            case R.id.goods_store_more_line4:
                goodsStoreTextScroll.smoothScrollTo(0, goodsStoreTextLine4.getTop());
                break;
            // The radio button and the store row both open the shop page with mall_shop_id, which
            // stays 0 until the detail answer arrives.
            case R.id.goods_store_ly:
            case R.id.goods_store_store_line:
                map.put("store_id", mall_shop_id + "");
                openActivity(OtherStoreActivity.class, map);
                break;
            case R.id.goods_store_sc:
                // The endpoint follows goods_iscollect, which changes only in the Collection
                // callback, and only after the server reports success.
                post(goods_iscollect == 0 ? InterFaces.addCollection : InterFaces.cancelCollection,
                        new CollectionBean(userid, "3", mall_id), new Collection());
                break;
            case R.id.goods_store_contact_seller:
                // ACTION_DIAL opens the dialler with the number filled in and does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shop_phone)));
                break;
            case R.id.goods_store_buy_now:
                // Checks stock before opening the sheet; with 0 in stock, only the out-of-range
                // message appears.
                if (mall_stock < 1) {
                    showToast("已超出商品数量范围");
                    break;
                }
                showBuySheet();
                break;
        }
    }

    /**
     * The product page's buy sheet: every spec group must be chosen, the chosen combination's
     * price becomes the unit price, and the quantity stays between 1 and the stock.
     */
    private void showBuySheet() {
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_details_buy, null);
        // Focusable, so it takes key input such as back; full width and 200 pixels shorter than
        // the screen.
        final PopupWindow popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().heightPixels - 200, true);
        final TextView price = view.findViewById(R.id.popwindow_details_buy_tv1);
        final TextView num = view.findViewById(R.id.popwindow_details_money);
        TextView oldprice = view.findViewById(R.id.popwindow_details_buy_oldprice);
        // Draws the old price struck through.
        oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldprice.setText(" ¥ " + mall_oldprice);
        ((TextView) view.findViewById(R.id.popwindow_details_buy_tv2)).setText("库存 " + mall_stock + " 件");
        Glide.with(this).load(firstPic).centerCrop().into((ImageView) view.findViewById(R.id.popwindow_details_buy_imv1));
        // Opens at the remembered quantity times the current unit price; the spec choice starts
        // empty because closing the sheet cleared it.
        current_price = mul(nowNum, StringToDouble(mall_price));
        price.setText(" ¥ " + current_price);
        num.setText(nowNum + "");
        // Each group is created with its index i, which the picker hands back as one_position, and
        // its values are added in item_list order, which two_position indexes.
        List<GoodsSpecView.SpecName> specNames = new ArrayList<>();
        for (int i = 0; i < spec_list.size(); i++) {
            GoodsSpecView.SpecName specName = new GoodsSpecView.SpecName(spec_list.get(i).getName(), i);
            for (GsonMallSpecList.ListBean.ItemListBean item : spec_list.get(i).getItem_list()) {
                specName.addValue(new GoodsSpecView.SpecValue(item.getItem()));
            }
            specNames.add(specName);
        }
        ((GoodsSpecView) view.findViewById(R.id.popwindow_details_buy_goodsSpecView)).setData(specNames, new GoodsSpecView.OnSelectedListener() {
            @Override
            public <N, V> void onSelected(N specName, V specValue, int one_position, int two_position) {
                // Choosing again in the same group overwrites that group's entry, so buy_map holds
                // at most one id per group.
                buy_map.put(one_position + "", spec_list.get(one_position).getItem_list().get(two_position).getId() + "");
                String key = "";
                // Example: group 0 holds id 12 and group 1 holds id 35, so the loop builds
                // "_12_35", and substring(1) drops the leading underscore to look up "12_35".
                for (String id : buy_map.values()) {
                    key = key + "_" + id;
                }
                // While only some groups are chosen, the key can name no combination, and spec is
                // then null.
                GsonMallSpecList.ListBean.SpecgoodspriceListBean spec = goods_map.get(key.substring(1));
                specsId = spec != null ? spec.getItem_id() + "" : "";
                // With no match, the price falls back to the base price and specsId is cleared; a
                // match replaces mall_price, so the quantity buttons use the new price too.
                mall_price = spec != null ? StringToDouble(spec.getPrice()) + "" : mall_baseprice;
                current_price = mul(StringToDouble(mall_price), nowNum);
                price.setText(" ¥ " + current_price);
            }
        });
        View.OnClickListener count = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons: the plus id adds 1, and any other id subtracts
                // 1.
                int next = nowNum + (v.getId() == R.id.popwindow_details_jia ? 1 : -1);
                // Example with mall_stock 3: from 1, minus gives 0 and is refused; plus twice
                // reaches 3; a third plus gives 4 and is refused. nowNum stays unchanged when a
                // step is refused.
                if (next < 1 || next > mall_stock) {
                    showToast("已超出商品数量范围");
                    return;
                }
                nowNum = next;
                current_price = mul(nowNum, StringToDouble(mall_price));
                price.setText(" ¥ " + current_price);
                num.setText(nowNum + "");
            }
        };
        view.findViewById(R.id.popwindow_details_jian).setOnClickListener(count);
        view.findViewById(R.id.popwindow_details_jia).setOnClickListener(count);
        view.findViewById(R.id.popwindow_details_buy_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.popwindow_details_buy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // buy_map has one entry per chosen group, so a smaller size means a group is still
                // unchosen; with no groups, both sizes are 0 and buying proceeds.
                if (spec_list.size() > buy_map.size()) {
                    showToast("请选择商品的规格参数");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("goodsid", mall_id);
                // Totals and prices are sent as text; mall_item_id is empty when no combination
                // matched.
                map.put("totalprice", current_price + "");
                map.put("goodsprice", mall_price);
                map.put("goodsnum", nowNum + "");
                map.put("goods_oldprice", mall_oldprice);
                map.put("goods_name", mall_name);
                map.put("goods_desc", mall_desc);
                map.put("firstPic", firstPic);
                map.put("goodsZongnum", mall_stock + "");
                map.put("ordertypes", "4");
                map.put("mall_item_id", specsId);
                openActivity(OrderDetermineActivity.class, map);
                // Dismissing after opening the order page also runs the reset listener below.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the sheet closes, resetting the spec choice and unit price while
                // keeping nowNum.
                buy_map.clear();
                specsId = "";
                mall_price = mall_baseprice;
            }
        });
        // The popup gets a background drawable; on older Android versions, a PopupWindow without
        // one does not close on outside touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The anchor only supplies the window; Gravity.BOTTOM places the sheet at the bottom of
        // the screen.
        popupWindow.showAtLocation(goodsStoreTextButtomLine, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Serialised by Gson as {"mallid": ...}, with the field name as the key.
     */
    private class BeanMallDetail {
        String mallid;

        BeanMallDetail(String mallid) {
            this.mallid = mallid;
        }
    }

    /**
     * Sent to the collection endpoints with userid, typeid and dataid as keys.
     */
    private class CollectionBean {
        String userid;
        String typeid;
        String dataid;

        CollectionBean(String userid, String typeid, String dataid) {
            this.userid = userid;
            this.typeid = typeid;
            this.dataid = dataid;
        }
    }

    private class MallDetail extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MallDetail", response);
            try {
                // A parse failure, or a null detail or picture list, throws into the catch below;
                // fields already assigned keep their values and the views after that point are not
                // updated.
                GsonMallDetail.MalldetailBean detail = new Gson().fromJson(response, GsonMallDetail.class).getMalldetail();
                mall_price = detail.getMall_price();
                // Saved as the fallback that the buy sheet restores.
                mall_baseprice = mall_price;
                mall_oldprice = detail.getMall_oldprice();
                mall_name = detail.getMall_name();
                mall_desc = detail.getMall_desc();
                mall_stock = detail.getMall_stock();
                mall_shop_id = detail.getMall_shop_id();
                shop_phone = detail.getShop_phone();
                List<String> banner_list = new ArrayList<>();
                // Each picture path is prefixed with InterFaces.ImvPic to form the banner address;
                // the first one also becomes firstPic.
                for (String pic : detail.getMall_pic()) {
                    banner_list.add(InterFaces.ImvPic + pic);
                }
                if (banner_list.size() > 0) {
                    firstPic = banner_list.get(0);
                }
                goodsStoreBanner.setImages(banner_list, 0).setImageLoader(new GlideImageLoader()).start();
                // mall_content is loaded as an address, not as inline HTML.
                goodsStoreImvWeb.loadUrl(detail.getMall_content());
                goodsStoreTv1.setText(mall_desc + "");
                goodsStoreTv2.setText(mall_price + "");
                goodsStoreLineTv1.setText("¥" + detail.getMall_shipmoney());
                goodsStoreLineTv2.setText(detail.getMall_salenumber() + "");
                goodsStoreLineTv3.setText(detail.getArea_name() + "");
                goodsStoreStoreName.setText(mall_name + "");
                // The shop face shows the me_head picture both while loading and on error.
                Glide.with(PlatformMallStoreDetailActivity.this).load(InterFaces.ImvHead + detail.getShop_facepic())
                        .error(R.mipmap.me_head).placeholder(R.mipmap.me_head).into(goodsStoreStoreHead);
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    private class MallSpecList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MallSpecList", response);
            try {
                GsonMallSpecList.ListBean list = new Gson().fromJson(response, GsonMallSpecList.class).getList();
                // Replaces the list outright, while the map keeps its earlier entries and only
                // adds or overwrites by key.
                spec_list = list.getSpec_list();
                for (GsonMallSpecList.ListBean.SpecgoodspriceListBean spec : list.getSpecgoodsprice_list()) {
                    goods_map.put(spec.getKey(), spec);
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    private class MallAssessList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MallAssessList", response);
            try {
                GsonMallAssessList assess = new Gson().fromJson(response, GsonMallAssessList.class);
                // Only a status of 1 updates the views; otherwise the title keeps the text from
                // the layout.
                if (assess.getStatus() == 1) {
                    int size = assess.getList().size();
                    // The title shows the number of entries, and the first entry fills the name,
                    // message and head.
                    goodsStoreMessageTitle.setText("商品评价(" + size + ")");
                    if (size > 0) {
                        goodsStoreMessageName.setText(assess.getList().get(0).getUser_name());
                        goodsStoreMessageContent.setText(assess.getList().get(0).getMorder_assess_message());
                        Glide.with(PlatformMallStoreDetailActivity.this).load(InterFaces.ImvHead + assess.getList().get(0).getUser_facepic())
                                .placeholder(R.mipmap.me_head).into(goodsStoreMessageHead);
                    }
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    private class AskJudgeCollection extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("AskJudgeCollection", response);
            try {
                // Stores the server's flag and checks the button when the flag is non-zero.
                goods_iscollect = new Gson().fromJson(response, GsonAskJudgeCollection.class).getIs_collection();
                goodsStoreSc.setChecked(goods_iscollect != 0);
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    private class Collection extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Collection", response);
            try {
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                showToast(gsonStatusMessage.getMessage());
                if (gsonStatusMessage.getStatus() == 1) {
                    // Flips the local flag only when the server reports status 1; the message is
                    // shown either way.
                    goods_iscollect = goods_iscollect == 0 ? 1 : 0;
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
            // Placed outside the try so the button is reset to goods_iscollect even when parsing
            // fails, undoing any check the tap itself put on the radio button.
            goodsStoreSc.setChecked(goods_iscollect != 0);
        }
    }
}
