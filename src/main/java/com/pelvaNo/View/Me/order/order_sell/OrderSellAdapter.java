/*
 * Supplies the rows of a list of sold orders, one per OrderSellBean in the list it is given, and
 * turns taps on each row's action buttons into calls on a Callback. getView inflates a row once,
 * caches its child views in a ViewHolder stored as the row's tag, and then on every call fills the
 * image and texts from the bean. It also shows the action button that the bean's type selects.
 * Each button carries its row position as a tag and has the adapter itself as its click listener.
 * onClick picks the Callback method by the button's id, and the Callback can read the position
 * from the tag to find the item.
 */
package com.pelvaNo.View.Me.order.order_sell;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;

import java.util.List;

public class OrderSellAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * The list is held by reference, so changes the caller makes to it appear once the adapter is
     * told the data set changed.
     */
    Context context;
    List<OrderSellBean> list;

    /**
     * Has one method per clickable action button. Each method receives the clicked button, whose
     * Integer tag is the row position set in getView.
     */
    public interface Callback {
        void click1(View parentView);

        void click2(View parentView);

        void click3(View parentView);

        void click4(View parentView);

        void click5(View parentView);

        void click6(View parentView);

        void click7(View parentView);

        void click8(View parentView);


        void click10(View parentView);

        void click11(View parentView);
    }

    private Callback mCallback;

    /**
     * callback must be non-null before any button is tapped, because onClick calls it without a
     * check.
     */
    public OrderSellAdapter(Context context, List<OrderSellBean> list, Callback callback) {
        this.context = context;
        this.list = list;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        // Reads the list size on every call, so the row count follows the shared list.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so an item's id changes when items are inserted or removed
        // before it.
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled row is available: the row layout is inflated and its
        // children are looked up once, then stored in the tag so later calls skip findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();

            // With a null root the row is inflated without parent layout params.
            view = View.inflate(context, R.layout.bean_me_order_sell, null);

            viewHolder.imageView1 = view.findViewById(R.id.bean_me_order_sell_imv1);

            viewHolder.textView1 = view.findViewById(R.id.bean_me_order_sell_tv1);
            viewHolder.textView2 = view.findViewById(R.id.bean_me_order_sell_tv2);
            viewHolder.textView3 = view.findViewById(R.id.bean_me_order_sell_tv3);
            viewHolder.textView4 = view.findViewById(R.id.bean_me_order_sell_tv4);
            viewHolder.textView5 = view.findViewById(R.id.bean_me_order_sell_tv5);
            viewHolder.textView6 = view.findViewById(R.id.bean_me_order_sell_tv6);
            viewHolder.textView7 = view.findViewById(R.id.bean_me_order_sell_tv7);
            viewHolder.textView8 = view.findViewById(R.id.bean_me_order_sell_tv8);
            viewHolder.textView9 = view.findViewById(R.id.bean_me_order_sell_tv9);
            viewHolder.textView10 = view.findViewById(R.id.bean_me_order_sell_tv10);

            viewHolder.btn9 = view.findViewById(R.id.bean_me_order_sell_btn9);
            viewHolder.btn1 = view.findViewById(R.id.bean_me_order_sell_btn1);
            viewHolder.btn2 = view.findViewById(R.id.bean_me_order_sell_btn2);
            viewHolder.btn3 = view.findViewById(R.id.bean_me_order_sell_btn3);
            viewHolder.btn4 = view.findViewById(R.id.bean_me_order_sell_btn4);
            viewHolder.btn5 = view.findViewById(R.id.bean_me_order_sell_btn5);
            viewHolder.btn6 = view.findViewById(R.id.bean_me_order_sell_btn6);
            viewHolder.btn7 = view.findViewById(R.id.bean_me_order_sell_btn7);

            viewHolder.btn10 = view.findViewById(R.id.bean_me_order_sell_btn10);
            viewHolder.btn11 = view.findViewById(R.id.bean_me_order_sell_btn11);

            view.setTag(viewHolder);
        } else {
            // A recycled row still shows the previous item's data and button visibility, so
            // everything below is set again on each call.
            viewHolder = (ViewHolder) view.getTag();
        }

        // Loads through MyGlideUrl. Glide's into() replaces any pending load on this ImageView, so
        // a recycled row does not later receive the old item's picture.
        Glide.with(context)
                .load(new MyGlideUrl(list.get(i).getImv1()))
                .into(viewHolder.imageView1);

        viewHolder.textView1.setText(list.get(i).getStr1());
        viewHolder.textView2.setText(list.get(i).getStr2());
        viewHolder.textView3.setText(list.get(i).getStr3());
        viewHolder.textView4.setText(list.get(i).getStr4());
        viewHolder.textView5.setText(list.get(i).getStr5());
        viewHolder.textView6.setText(list.get(i).getStr6());
        viewHolder.textView7.setText(list.get(i).getStr7());
        viewHolder.textView8.setText(list.get(i).getStr8());
        viewHolder.textView9.setText(list.get(i).getStr9());
        viewHolder.textView10.setText(list.get(i).getStr10());

        // btn9 only shows the item's str11 as text; it gets no click listener and no tag below.
        viewHolder.btn9.setText(list.get(i).getStr11());

        // str2 is read again as textBtn11 because type 3 rows choose their button by that text.
        // For a type 3 row, str2 must not be null or equals throws NullPointerException.
        int type = list.get(i).getType();
        String textBtn11 = list.get(i).getStr2();

        // Hidden before the branches because only type 3 can show it; without this, a recycled row
        // would keep a btn11 made visible for an earlier item.
        viewHolder.btn11.setVisibility(View.GONE);

        // The type picks the action button: 0 shows btn1, 1 shows btn2, 2 shows btn10, 3 shows
        // btn11 or btn4, 4 shows btn6 and 7 shows btn7, while 5 and 6 show none. btn3 and btn5
        // stay hidden in every branch. Each branch sets all eight buttons because the row may be
        // recycled from a row of another type.
        if (type == 0) {
            viewHolder.btn1.setVisibility(View.VISIBLE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);

            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 1) {
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.VISIBLE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);

            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 2) {
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);

            viewHolder.btn10.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);

            viewHolder.btn10.setVisibility(View.GONE);

            // Example: a type 3 row whose str2 equals this literal shows btn11 and leaves btn4
            // hidden, and any other str2 shows btn4 instead. equals is exact, so differences in
            // case or whitespace take the btn4 path.
            if (textBtn11.equals("待评价")) {
                viewHolder.btn11.setVisibility(View.VISIBLE);
            } else {
                viewHolder.btn11.setVisibility(View.GONE);
                viewHolder.btn4.setVisibility(View.VISIBLE);
            }

        } else if (type == 4) {
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.VISIBLE);
            viewHolder.btn7.setVisibility(View.GONE);

            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 5) {
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);

            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 6) {
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);

            viewHolder.btn10.setVisibility(View.GONE);
        } else if (type == 7) {
            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.VISIBLE);

            viewHolder.btn10.setVisibility(View.GONE);
        }

        // The adapter is the single listener for every action button; setting it on each call
        // keeps recycled rows wired.
        viewHolder.btn1.setOnClickListener(this);
        viewHolder.btn2.setOnClickListener(this);
        viewHolder.btn3.setOnClickListener(this);
        viewHolder.btn4.setOnClickListener(this);
        viewHolder.btn5.setOnClickListener(this);
        viewHolder.btn6.setOnClickListener(this);
        viewHolder.btn7.setOnClickListener(this);
        viewHolder.btn10.setOnClickListener(this);
        viewHolder.btn11.setOnClickListener(this);


        // The row position lets callbacks find the clicked item
        viewHolder.btn1.setTag(i);
        viewHolder.btn2.setTag(i);
        viewHolder.btn3.setTag(i);
        viewHolder.btn4.setTag(i);
        viewHolder.btn5.setTag(i);
        viewHolder.btn6.setTag(i);
        viewHolder.btn7.setTag(i);

        // Tags are rewritten on every call, so a recycled button reports the position it shows now
        // rather than the one it was created for.
        viewHolder.btn10.setTag(i);
        viewHolder.btn11.setTag(i);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id only, so the same Callback method runs for that button in every
        // row and the row must come from the tag. An id without a case falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.bean_me_order_sell_btn1:
                mCallback.click1(v);
                break;
            case R.id.bean_me_order_sell_btn2:
                mCallback.click2(v);
                break;
            case R.id.bean_me_order_sell_btn3:
                mCallback.click3(v);
                break;
            case R.id.bean_me_order_sell_btn4:
                mCallback.click4(v);
                break;
            case R.id.bean_me_order_sell_btn5:
                mCallback.click5(v);
                break;
            case R.id.bean_me_order_sell_btn6:
                mCallback.click6(v);
                break;
            case R.id.bean_me_order_sell_btn7:
                mCallback.click7(v);
                break;
            case R.id.bean_me_order_sell_btn8:
                mCallback.click8(v);
                break;

            case R.id.bean_me_order_sell_btn10:
                mCallback.click10(v);
                break;
            case R.id.bean_me_order_sell_btn11:
                mCallback.click11(v);
                break;
            default:
                break;
        }
    }

    /**
     * Caches one row's child views so getView looks them up only when the row is first inflated.
     * Every field is typed TextView, including the btn fields, so the row layout must declare
     * those ids as TextView or a subclass, or the lookup assignments throw ClassCastException.
     */
    class ViewHolder {
        ImageView imageView1;

        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;
        TextView textView5;
        TextView textView6;
        TextView textView7;
        TextView textView8;
        TextView textView9;
        TextView textView10;

        TextView btn9;
        TextView btn1;
        TextView btn2;
        TextView btn3;
        TextView btn4;
        TextView btn5;
        TextView btn6;
        TextView btn10;
        TextView btn11;
        TextView btn7;

    }
}
