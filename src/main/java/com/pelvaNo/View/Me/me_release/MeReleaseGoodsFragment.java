/*
 * Shows the signed-in user's own posted goods in a pull-to-refresh list and lets them take an item
 * down, edit it, delete it, or open its detail page. Every list fetch posts the stored user id and
 * the shared page counter as JSON to the same goods endpoint. Resume and pull-to-refresh reset the
 * counter to 0 and rebuild the list and adapter, while load-more raises it and appends to the same
 * list. Row buttons and item taps turn a position into a goods id through the shared list, so they
 * act on whatever the last response put there. Take-down and delete share one reply handler, which
 * toasts the server message and re-runs the refresh fetch.
 */
package com.pelvaNo.View.Me.me_release;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Gosn.UserPagesBean;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.Me.me_release.me_modify_release.ModifyReleaseGoodsActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class MeReleaseGoodsFragment extends BaseFrament implements MeReleaseAdapter.Callback {

    /**
     * Page number sent with every fetch. Resume, refresh and the take-down/delete reply set it
     * back to 0, and load-more raises it before sending, so after a resume two load-mores ask for
     * pages 1 and then 2.
     */
    int pages = 0;
    @BindView(R.id.me_release_list)
    ListView meReleaseList;
    @BindView(R.id.me_release_smartrefresh)
    SmartRefreshLayout meReleaseSmartrefresh;
    /**
     * Rows behind the adapter and the source of every goods id used by the click handlers. Refresh
     * and resume replies clear it, and load-more replies append to it.
     */
    List<MeReleaseBean> list = new ArrayList<>();
    private MeReleaseAdapter meReleaseAdapter;


    @Override
    protected void intiStatusBar() {

    }

    /**
     * Registers the pull handlers only. The first page is loaded by onResume, which the fragment
     * lifecycle runs after setup.
     */
    @Override
    protected void initData() {
        // Read once and captured by the listener, so a later change to the stored id reaches these
        // handlers only if this method runs again.
        final String userid = XTZTool.readData(getActivity(), "userid");

        meReleaseSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Shows the loading dialog, which the reply callback closes in both onResponse and
                // onError.
                showDiaLog();
                // Raised before building the body, so the request asks for the next page rather
                // than the one already shown.
                pages++;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.mygoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build().execute(new Me_mygoods_S());
                // Ends the footer animation after 1000 ms, whether or not the reply has arrived by
                // then.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showDiaLog();
                // Going back to page 0 keeps a later load-more counting from page 1 again.
                pages =0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.mygoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build().execute(new Me_mygoods_X());
                // As with load-more, the header stops after 1000 ms no matter how the request
                // goes.
                refreshlayout.finishRefresh(1000);
            }
        });

    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_release_goods;
    }

    @Override
    public void click(View v) {
        // The tag must be an Integer index into the list; any other tag type makes this cast
        // throw.
        Integer tag = (Integer) v.getTag();
        String id = list.get(tag).getId();

        // The reply goes to Me_undermygoods, which toasts the result and reloads page 0.
        showDiaLog();
        OkHttpUtils
                .postString()
                .url(InterFaces.undermygoods)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanGoodsId(id)))
                .build().execute(new Me_undermygoods());
    }

    @Override
    public void click1(View v) {
        Integer tag = (Integer) v.getTag();
        String goods_id = list.get(tag).getId();

        // The edit screen receives the id under the key goods_id, the same key the detail screen
        // gets in initclick.
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        openActivity(ModifyReleaseGoodsActivity.class, map);
    }

    @Override
    public void click2(View v) {
        Integer tag = (Integer) v.getTag();
        final String goodsId = list.get(tag).getId();

        // Nothing is deleted here; the popup asks for confirmation and only its second button
        // sends the delete request.
        showPopupWindow_exit(goodsId);
    }

    @Override
    public void click3(View v) {


    }


    private void initclick() {
        // Called after every list reply, so it replaces the previous listener. The position is
        // looked up in the list at tap time, so it follows the rows that are current then.
        meReleaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String goodId = list.get(position).getId();

                Map<String, String> map = new HashMap<>();
                map.put("goods_id", goodId);
                openActivity(SecondhandGoodsActivity.class, map);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so the list follows whichever user id is stored at that
        // moment.
        String userid = XTZTool.readData(getActivity(), "userid");

        // No loading dialog is shown on this path, which is why Me_mygoods never closes one.
        pages =0;
        OkHttpUtils
                .postString()
                .url(InterFaces.mygoods)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                .build().execute(new Me_mygoods());
    }




    private void showPopupWindow_exit(final String goodsId) {

        // Dims the host window to 70% while the popup is open; the dismiss listener sets alpha
        // back to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_exit, null);
        // The last argument makes the popup focusable, so it takes input while shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        TextView popwindow_de_ca_tv = contentView.findViewById(R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = contentView.findViewById(R.id.popwindow_exit_btn2);

        popwindow_de_ca_tv.setText(getString(R.string.release_goods_delete));

        // The first button only closes the popup, cancelling the delete.
        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The second button sends the delete and reuses the take-down callback, so the result is
        // toasted and page 0 is reloaded the same way.
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiaLog();
                OkHttpUtils
                        .postString()
                        .url(InterFaces.deleteGoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanGoodsId(goodsId)))
                        .build().execute(new Me_undermygoods());
                // Closes the popup without waiting for the reply, which restores the window alpha
                // while the request is still running.
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        // Returns false, so touches are only logged and then go on to the popup as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //Close the page will dim, while back to normal.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                getActivity().getWindow().setAttributes(lp);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Centres the popup over the whole window, using the fragment's list view as the anchor it
        // needs.
        popupWindow.showAtLocation((View) getActivity().findViewById(R.id.me_release_list), Gravity.CENTER, 0, 0);
    }




    /**
     * Load-more reply. It appends to the current list and notifies the adapter that refresh or
     * resume built, instead of creating a new one.
     */
    private class Me_mygoods_S extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_mygoods", response);
            try {
                // If the body does not parse or has no goods list, the exception is caught
                // silently. Rows added before the failure stay in the list, and the adapter is not
                // notified.
                GsonMygoods gsonMygoods = new Gson().fromJson(response, GsonMygoods.class);
                int size = gsonMygoods.getGoodslist().size();

                for (int i = 0; i < size; i++) {
                    //商品描述
                    String goods_desc = gsonMygoods.getGoodslist().get(i).getGoods_desc();
                    //商品地址
                    String goods_address = gsonMygoods.getGoodslist().get(i).getGoods_address();
                    //商品点击量
                    int goods_clicks = gsonMygoods.getGoodslist().get(i).getGoods_clicks();
                    //商品分类
                    String goods_type = gsonMygoods.getGoodslist().get(i).getGoods_type();
                    //商品邮费
                    String goods_freight = gsonMygoods.getGoodslist().get(i).getGoods_freight();
                    //商品ID
                    int goods_id = gsonMygoods.getGoodslist().get(i).getGoods_id();
                    //商品名称
                    String goods_name = gsonMygoods.getGoodslist().get(i).getGoods_name();
                    //商品价格
                    String goods_price = gsonMygoods.getGoodslist().get(i).getGoods_price();
                    //商品图片集合
                    List<String> goods_pic = gsonMygoods.getGoodslist().get(i).getGoods_pic();
                    // Shown as the message count in the stats line below, next to the click count.
                    int isnew = gsonMygoods.getGoodslist().get(i).getIsnew();

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    //描述
                    meReleaseBean.setStr1(goods_desc);
                    //价格
                    meReleaseBean.setStr2("¥" + goods_price);

                    // For example isnew 2 and goods_clicks 15 give "留言 2 . 阅览 15".
                    meReleaseBean.setStr3("留言 " + isnew + " . 阅览 " + goods_clicks);
                    //上架下架
                    meReleaseBean.setBtn1(R.mipmap.wdfb_xj);
                    //修改
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    //删除
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    //商品ID
                    meReleaseBean.setId(goods_id+"");
                    //空判断
                    if (goods_pic.size() == 0) {
                        // With no pictures, the image URL is the bare ImvPic prefix.
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        //商品图片
                        String pic = goods_pic.get(0);
                        // Only the first picture is used; for pics ["a.jpg","b.jpg"] this is
                        // ImvPic + "a.jpg".
                        meReleaseBean.setImv1(InterFaces.ImvPic + pic);
                    }
                    list.add(meReleaseBean);
                }
                // Inside the try, so it runs only when every row was built, and it relies on an
                // adapter already made by a refresh or resume reply.
                meReleaseAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            // Re-registered even when parsing failed, so taps still map to the list as it now
            // stands.
            initclick();
            endDiaLog();
        }
    }

    //刷新
    private class Me_mygoods_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_mygoods", response);
            // Cleared before parsing, so a body that fails to parse leaves an empty list rather
            // than stale rows.
            list.clear();
            try {
                GsonMygoods gsonMygoods = new Gson().fromJson(response, GsonMygoods.class);
                int size = gsonMygoods.getGoodslist().size();

                for (int i = 0; i < size; i++) {
                    //商品描述
                    String goods_desc = gsonMygoods.getGoodslist().get(i).getGoods_desc();
                    //商品地址
                    String goods_address = gsonMygoods.getGoodslist().get(i).getGoods_address();
                    //商品点击量
                    int goods_clicks = gsonMygoods.getGoodslist().get(i).getGoods_clicks();
                    //商品分类
                    String goods_type = gsonMygoods.getGoodslist().get(i).getGoods_type();
                    //商品邮费
                    String goods_freight = gsonMygoods.getGoodslist().get(i).getGoods_freight();
                    //商品ID
                    int goods_id = gsonMygoods.getGoodslist().get(i).getGoods_id();
                    //商品名称
                    String goods_name = gsonMygoods.getGoodslist().get(i).getGoods_name();
                    //商品价格
                    String goods_price = gsonMygoods.getGoodslist().get(i).getGoods_price();
                    //商品图片集合
                    List<String> goods_pic = gsonMygoods.getGoodslist().get(i).getGoods_pic();
                    int isnew = gsonMygoods.getGoodslist().get(i).getIsnew();

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    //描述
                    meReleaseBean.setStr1(goods_desc);
                    //价格
                    meReleaseBean.setStr2("¥" + goods_price);

                    meReleaseBean.setStr3("留言 " + isnew + " . 阅览 " + goods_clicks);
                    //上架下架
                    meReleaseBean.setBtn1(R.mipmap.wdfb_xj);
                    //修改
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    //删除
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    //商品ID
                    meReleaseBean.setId(goods_id+"");
                    //空判断
                    if (goods_pic.size() == 0) {
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        //商品图片
                        String pic = goods_pic.get(0);
                        meReleaseBean.setImv1(InterFaces.ImvPic + pic);
                    }
                    list.add(meReleaseBean);
                }
            } catch (Exception e) {
            }
            // A new adapter is built on every refresh; load-more replies notify whichever adapter
            // is current.
            meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeReleaseGoodsFragment.this);
            meReleaseList.setAdapter(meReleaseAdapter);

            initclick();
            endDiaLog();
        }
    }



    /**
     * Resume callback. Like the refresh, it builds the adapter after the try, so an empty or bad
     * body leaves the cleared list with an adapter that shows it.
     */
    private class Me_mygoods extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Unlike the other callbacks this does not close the loading dialog, because the
            // resume fetch never opens one.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_mygoods", response);
            // The resume reply replaces the rows in the same way the refresh reply does.
            list.clear();
            try {
                GsonMygoods gsonMygoods = new Gson().fromJson(response, GsonMygoods.class);
                int size = gsonMygoods.getGoodslist().size();

                for (int i = 0; i < size; i++) {
                    //商品描述
                    String goods_desc = gsonMygoods.getGoodslist().get(i).getGoods_desc();
                    //商品地址
                    String goods_address = gsonMygoods.getGoodslist().get(i).getGoods_address();
                    //商品点击量
                    int goods_clicks = gsonMygoods.getGoodslist().get(i).getGoods_clicks();
                    //商品分类
                    String goods_type = gsonMygoods.getGoodslist().get(i).getGoods_type();
                    //商品邮费
                    String goods_freight = gsonMygoods.getGoodslist().get(i).getGoods_freight();
                    //商品ID
                    int goods_id = gsonMygoods.getGoodslist().get(i).getGoods_id();
                    //商品名称
                    String goods_name = gsonMygoods.getGoodslist().get(i).getGoods_name();
                    //商品价格
                    String goods_price = gsonMygoods.getGoodslist().get(i).getGoods_price();
                    //商品图片集合
                    List<String> goods_pic = gsonMygoods.getGoodslist().get(i).getGoods_pic();
                    int isnew = gsonMygoods.getGoodslist().get(i).getIsnew();

                    MeReleaseBean meReleaseBean = new MeReleaseBean();
                    //描述
                    meReleaseBean.setStr1(goods_desc);
                    //价格
                    meReleaseBean.setStr2("¥" + goods_price);

                    meReleaseBean.setStr3("留言 " + isnew + " . 阅览 " + goods_clicks);
                    //上架下架
                    meReleaseBean.setBtn1(R.mipmap.wdfb_xj);
                    //修改
                    meReleaseBean.setBtn2(R.mipmap.wdfb_xg);
                    //删除
                    meReleaseBean.setBtn3(R.mipmap.wdfb_sc);
                    //商品ID
                    meReleaseBean.setId(goods_id+"");
                    //空判断
                    if (goods_pic.size() == 0) {
                        meReleaseBean.setImv1(InterFaces.ImvPic);
                    } else {
                        //商品图片
                        String pic = goods_pic.get(0);
                        meReleaseBean.setImv1(InterFaces.ImvPic + pic);
                    }
                    list.add(meReleaseBean);
                }
            } catch (Exception e) {
            }
            meReleaseAdapter = new MeReleaseAdapter(getActivity(), list, MeReleaseGoodsFragment.this);
            meReleaseList.setAdapter(meReleaseAdapter);

            initclick();
        }
    }


    //闲置物品下架
    private class Me_undermygoods extends StringCallback {
        /**
         * The loading dialog opened by the take-down request, or by the delete button, is closed
         * on failure as well.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Me_undermygoods", response);

            try {
                // A reply that parses is followed by a reload of page 0. If parsing throws, no
                // reload happens and the dialog is still closed below.
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                showToast(message);

                String userid = XTZTool.readData(getActivity(), "userid");
                // Resetting to page 0 matches the refresh path, because Me_mygoods_X clears the
                // list before filling it.
                pages =0;
                OkHttpUtils
                        .postString()
                        .url(InterFaces.mygoods)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new UserPagesBean(userid, pages)))
                        .build().execute(new Me_mygoods_X());

            } catch (Exception e) {
            }


            // Runs before the reload above answers; that reload's own callback closes the dialog
            // again when it completes.
            endDiaLog();
        }
    }


}
