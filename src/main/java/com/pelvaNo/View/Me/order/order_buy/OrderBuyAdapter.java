/*
 * Shows a list of OrderBuyBean rows in the bean_me_order_buy layout and sends taps on their action
 * buttons to a Callback given by the owner. getView inflates a row only when there is no view to
 * reuse, and keeps its child views in a ViewHolder stored as the row's tag. It then fills one
 * image and ten text fields from the bean, and uses the bean's type (and PJType when type is 3) to
 * choose which buttons are visible. Each action button gets this adapter as its listener and the
 * row position as its tag. onClick therefore picks a Callback method by view id alone, and the
 * receiver reads the position back from the view.
 */
package com.pelvaNo.View.Me.order.order_buy;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.View.Gosn.OrderBuyBean;

import java.util.List;

/**
 * Serves as the click listener itself, so a single instance handles every button in every row; the
 * row is found from the button's tag, not from the listener.
 */
public class OrderBuyAdapter extends BaseAdapter implements View.OnClickListener {

    Context context;
    /**
     * Stored as the reference passed in, not copied; getCount and getView read it on each call, so
     * the owner's changes appear once the list is refreshed, for example with
     * notifyDataSetChanged.
     */
    List<OrderBuyBean> list;
    /**
     * Called from onClick without a null check, so it must be non-null if any button can be
     * tapped.
     */
    private Callback mCallback;

    public OrderBuyAdapter(Context context, List<OrderBuyBean> list, Callback mCallback) {
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;
    }

    @Override
    public int getCount() {
        // An empty list gives no rows; a null list throws here.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change when items are inserted or removed ahead
        // of a row.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a new row is inflated and searched with findViewById; a recycled row gets its
        // holder back from its tag, which avoids that lookup on every scroll.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(context, R.layout.bean_me_order_buy, null);

            viewHolder.imageView1 = (ImageView) view.findViewById(R.id.bean_me_order_buy_imv1);
            viewHolder.textView1 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv1);
            viewHolder.textView2 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv2);
            viewHolder.textView3 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv3);
            viewHolder.textView4 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv4);
            viewHolder.textView5 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv5);
            viewHolder.textView6 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv6);
            viewHolder.textView7 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv7);
            viewHolder.textView8 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv8);
            viewHolder.textView9 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv9);
            viewHolder.textView10 = (TextView) view.findViewById(R.id.bean_me_order_buy_tv10);
            viewHolder.btn9 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn9);
            viewHolder.btn1 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn1);
            viewHolder.btn2 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn2);
            viewHolder.btn3 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn3);
            viewHolder.btn4 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn4);
            viewHolder.btn5 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn5);
            viewHolder.btn6 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn6);
            viewHolder.btn7 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn7);
            viewHolder.btn8 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn8);
            viewHolder.btn10 = (TextView) view.findViewById(R.id.bean_me_order_buy_btn10);

            // Storing the holder as the tag is what lets the else branch below find it on later
            // reuse.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The image address is wrapped in MyGlideUrl before loading; starting a new Glide load on
        // a reused ImageView replaces the request left from the row it showed before.
        Glide.with(context).load(new MyGlideUrl(list.get(position).getImv1())).into(viewHolder.imageView1);
        viewHolder.textView1.setText(list.get(position).getStr1());
        viewHolder.textView2.setText(list.get(position).getStr2());
        viewHolder.textView3.setText(list.get(position).getStr3());
        viewHolder.textView4.setText(list.get(position).getStr4());
        viewHolder.textView5.setText(list.get(position).getStr5());
        viewHolder.textView6.setText(list.get(position).getStr6());
        viewHolder.textView7.setText(list.get(position).getStr7());
        viewHolder.textView8.setText(list.get(position).getStr8());
        viewHolder.textView9.setText(list.get(position).getStr9());
        viewHolder.textView10.setText(list.get(position).getStr10());

        // type selects the status branch below; pjType is read only inside the type 3 branch.
        int type = list.get(position).getType();
        int pjType = list.get(position).getPJType();
        Log.e("type", type + "");
        // Each of the eight branches sets the visibility of all ten buttons, because a recycled
        // row keeps whatever its previous position left. For example, a row reused from type 2
        // would otherwise still show btn1 and btn2. Here btn3 and btn5 are the only actions shown
        // next to the status label.
        if (type == 0) {// 待付款
            viewHolder.btn9.setText("待付款");
            viewHolder.btn9.setVisibility(View.VISIBLE);
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.VISIBLE);//取消订单
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.VISIBLE);//立即付款
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 1) {// 待发货
            viewHolder.btn9.setText("待发货");
            viewHolder.btn9.setVisibility(View.GONE);
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);//取消订单
            viewHolder.btn4.setVisibility(View.VISIBLE);
            viewHolder.btn5.setVisibility(View.GONE);//立即付款
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
            viewHolder.btn6.setText("订单卖家发货");
            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 2) {//待收货
            viewHolder.btn9.setText("待收货");
            viewHolder.btn9.setVisibility(View.VISIBLE);
            viewHolder.btn1.setVisibility(View.VISIBLE);//查看物流
            viewHolder.btn2.setVisibility(View.VISIBLE);//确认收货
            viewHolder.btn3.setVisibility(View.GONE);//取消订单
            viewHolder.btn4.setVisibility(View.VISIBLE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 3) {//待评价
            viewHolder.btn9.setVisibility(View.VISIBLE);
            // pjType leads to four outcomes. A value of 100 or 0 shows the same label with btn7. A
            // value above 100, such as 101, shows a completed label with no action. Any other
            // value, such as 50 or -1, hides btn7 and shows btn10.
            if (pjType == 100) {
                viewHolder.btn9.setText("待评价");
                viewHolder.btn7.setVisibility(View.VISIBLE);
                viewHolder.btn10.setVisibility(View.GONE);
            } else if (pjType > 100) {
                viewHolder.btn9.setText("订单完成");
                viewHolder.btn7.setVisibility(View.GONE);
                viewHolder.btn10.setVisibility(View.GONE);
            } else if (pjType == 0) {
                viewHolder.btn9.setText("待评价");
                viewHolder.btn7.setVisibility(View.VISIBLE);
                viewHolder.btn10.setVisibility(View.GONE);
            } else {
                viewHolder.btn9.setText("已评价");
                viewHolder.btn7.setVisibility(View.GONE);
                viewHolder.btn10.setVisibility(View.VISIBLE);//如遇到问题联系我们
            }


            // The other buttons are hidden in every pjType case; only btn7 and btn10 depend on the
            // inner branch above.
            viewHolder.btn1.setVisibility(View.GONE);//查看物流
            viewHolder.btn2.setVisibility(View.GONE);//确认收货
            viewHolder.btn3.setVisibility(View.GONE);//取消订单
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);

        } else if (type == 4) {//发起退款
            viewHolder.btn9.setText("发起退款");
            viewHolder.btn9.setVisibility(View.VISIBLE);
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.VISIBLE);//详情布局
            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 5) {//退款成功
            viewHolder.btn9.setText("退款成功");
            viewHolder.btn9.setVisibility(View.VISIBLE);
            viewHolder.btn10.setVisibility(View.GONE);
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);

            viewHolder.btn6.setText("退款成功");
        } else if (type == 6) {//退款失败
            viewHolder.btn9.setText("退款失败");
            viewHolder.btn9.setVisibility(View.VISIBLE);
            viewHolder.btn10.setVisibility(View.GONE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.VISIBLE);//退款失败
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
            viewHolder.btn6.setText("退款失败");
        } else if (type == 7) {//关闭交易
            viewHolder.btn9.setText("关闭交易");
            viewHolder.btn9.setVisibility(View.VISIBLE);
            viewHolder.btn10.setVisibility(View.GONE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
        }

        // Listeners are attached on every bind, to hidden buttons as well, so a button that a
        // later bind makes visible already responds. btn9 never gets a listener and works only as
        // a status label.
        viewHolder.btn1.setOnClickListener(this);
        viewHolder.btn2.setOnClickListener(this);
        viewHolder.btn3.setOnClickListener(this);
        viewHolder.btn4.setOnClickListener(this);
        viewHolder.btn5.setOnClickListener(this);
        viewHolder.btn6.setOnClickListener(this);
        viewHolder.btn7.setOnClickListener(this);
        viewHolder.btn8.setOnClickListener(this);
        viewHolder.btn10.setOnClickListener(this);

        // The position is stored as an Integer tag and must be reset on every bind. A recycled
        // button that showed position 3 and is reused for position 7 would otherwise report 3 to
        // the Callback.
        viewHolder.btn1.setTag(position);
        viewHolder.btn2.setTag(position);
        viewHolder.btn3.setTag(position);
        viewHolder.btn4.setTag(position);
        viewHolder.btn5.setTag(position);
        viewHolder.btn6.setTag(position);
        viewHolder.btn7.setTag(position);
        viewHolder.btn8.setTag(position);
        viewHolder.btn10.setTag(position);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Chooses by view id. Any other id, including btn9, matches no case and does nothing. The
        // clicked view is passed on so the receiver can read its position tag.
        switch (view.getId()) {
            case R.id.bean_me_order_buy_btn1:
                mCallback.click1(view);
                break;
            case R.id.bean_me_order_buy_btn2:
                mCallback.click2(view);
                break;
            case R.id.bean_me_order_buy_btn3:
                mCallback.click3(view);
                break;
            case R.id.bean_me_order_buy_btn4:
                mCallback.click4(view);
                break;
            case R.id.bean_me_order_buy_btn5:
                mCallback.click5(view);
                break;
            case R.id.bean_me_order_buy_btn6:
                mCallback.click6(view);
                break;
            case R.id.bean_me_order_buy_btn7:
                mCallback.click7(view);
                break;
            case R.id.bean_me_order_buy_btn8:
                mCallback.click8(view);
                break;
            case R.id.bean_me_order_buy_btn10:
                mCallback.click10(view);
                break;
        }
    }

    /**
     * Has one method per clickable button. There is no method for btn9, because it never gets a
     * listener.
     */
    public interface Callback {
        void click1(View view);

        void click2(View view);

        void click3(View view);

        void click4(View view);

        void click5(View view);

        void click6(View view);

        void click7(View view);

        void click8(View view);

        void click10(View view);
    }

    /**
     * Holds the row's views once they are found. The btn fields are TextViews used as tappable
     * buttons, and btn9 shows the status text.
     */
    class ViewHolder {
        TextView btn1;
        TextView btn2;
        TextView textView4;
        TextView btn3;
        TextView btn4;
        TextView textView7;
        TextView btn5;
        TextView textView8;
        TextView btn6;
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView6;
        TextView textView5;
        TextView textView9;
        TextView textView10;
        TextView btn7;
        TextView btn8;
        TextView btn9;
        TextView btn10;
    }
}
