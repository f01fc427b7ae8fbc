/*
 * Renders a list of MeIntegralBean rows for a ListView. Each row shows an image loaded by Glide
 * through MyGlideUrl, eight text fields, and up to nine button-like TextViews; the bean's integer
 * type decides which buttons show. Clicks on btn1 to btn8 all go to this adapter, which picks the
 * matching Callback method by view id. Before each click can happen, getView stores the row
 * position in the button's tag, so the callback can look up the bean.
 */
package com.pelvaNo.View.Me.me_integral;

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

import java.util.List;

/**
 * The adapter is itself the OnClickListener, so a single listener instance serves every button in
 * every row, and onClick tells them apart only by view id.
 */
public class MeIntegralAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    /**
     * Held as the very list passed in, with no copy, so getCount and getView always read its
     * current contents.
     */
    List<MeIntegralBean> list;

    /**
     * The callback is not null-checked here or in onClick, so a null callback only fails at the
     * first button click.
     */
    public MeIntegralAdapter(Context context, List<MeIntegralBean> list, Callback callback) {
        this.context = context;
        this.list = list;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        // A null list throws here, on the first count, rather than in the constructor.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it is not stable if rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // When a view is recycled, its holder comes back from the tag, so inflation and
        // findViewById lookups happen only once per row view. Inflating with a null parent means
        // the row's root layout params are not taken from the list.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.bean_me_integral, null);

            viewHolder.imageView1 = convertView.findViewById(R.id.bean_me_integral_imv1);

            viewHolder.textView3 = convertView.findViewById(R.id.bean_me_integral_tv3);
            viewHolder.textView4 = convertView.findViewById(R.id.bean_me_integral_tv4);
            viewHolder.textView5 = convertView.findViewById(R.id.bean_me_integral_tv5);
            viewHolder.textView6 = convertView.findViewById(R.id.bean_me_integral_tv6);
            viewHolder.textView7 = convertView.findViewById(R.id.bean_me_integral_tv7);
            viewHolder.textView8 = convertView.findViewById(R.id.bean_me_integral_tv8);
            viewHolder.textView9 = convertView.findViewById(R.id.bean_me_integral_tv9);
            viewHolder.textView10 = convertView.findViewById(R.id.bean_me_integral_tv10);

            viewHolder.btn9 = convertView.findViewById(R.id.bean_me_integral_btn9);
            viewHolder.btn1 = convertView.findViewById(R.id.bean_me_integral_btn1);
            viewHolder.btn2 = convertView.findViewById(R.id.bean_me_integral_btn2);
            viewHolder.btn3 = convertView.findViewById(R.id.bean_me_integral_btn3);
            viewHolder.btn4 = convertView.findViewById(R.id.bean_me_integral_btn4);
            viewHolder.btn5 = convertView.findViewById(R.id.bean_me_integral_btn5);
            viewHolder.btn6 = convertView.findViewById(R.id.bean_me_integral_btn6);
            viewHolder.btn7 = convertView.findViewById(R.id.bean_me_integral_btn7);
            viewHolder.btn8 = convertView.findViewById(R.id.bean_me_integral_btn8);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String imv1 = list.get(position).getImv1();
        // The URL string is wrapped in MyGlideUrl before loading; Glide is bound to the adapter's
        // context.
        MyGlideUrl myGlideUrl = new MyGlideUrl(imv1);
        Glide.with(context).load(myGlideUrl).into(viewHolder.imageView1);
        // Only text fields 3 to 10 exist in this row; the bean getters map one to one onto them.
        viewHolder.textView3.setText(list.get(position).getStr3());
        viewHolder.textView4.setText(list.get(position).getStr4());
        viewHolder.textView5.setText(list.get(position).getStr5());
        viewHolder.textView6.setText(list.get(position).getStr6());
        viewHolder.textView7.setText(list.get(position).getStr7());
        viewHolder.textView8.setText(list.get(position).getStr8());
        viewHolder.textView9.setText(list.get(position).getStr9());
        viewHolder.textView10.setText(list.get(position).getStr10());

        //按钮的状态
        int type = list.get(position).getType();
        // Logs every row's type at error level on each bind, so scrolling produces one log line
        // per row shown.
        Log.e("type", type + "");
        // Every listed branch sets visibility on all nine buttons. This matters because a recycled
        // row still carries the previous row's states. For example, type 0 shows btn9, btn3 and
        // btn5; type 2 shows btn9, btn1 and btn2. A type outside 0 to 7 matches no branch and so
        // keeps whatever the reused view showed before.
        if (type == 0) {
            viewHolder.btn9.setText("待付款");
            viewHolder.btn9.setVisibility(View.VISIBLE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.VISIBLE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.VISIBLE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);

        } else if (type == 1) {
            // For type 1, btn9 gets a label but is hidden, so only btn6 is visible to the user.
            viewHolder.btn9.setText("待发货");
            viewHolder.btn9.setVisibility(View.GONE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.VISIBLE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
            // Type 1 is the only branch that shows btn6, and the only one that sets its text.
            // Other types hide it, so its leftover text is never seen.
            viewHolder.btn6.setText("订单卖家发货");
        } else if (type == 2) {
            viewHolder.btn9.setText("待收货");
            viewHolder.btn9.setVisibility(View.VISIBLE);

            viewHolder.btn1.setVisibility(View.VISIBLE);
            viewHolder.btn2.setVisibility(View.VISIBLE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);

        } else if (type == 3) {
            // Type 3 hides every button. It leaves btn9's text unchanged, which does not matter
            // while btn9 stays hidden.
            viewHolder.btn9.setVisibility(View.GONE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);

        } else if (type == 4) {
            viewHolder.btn9.setText("发起退款");
            viewHolder.btn9.setVisibility(View.GONE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
        } else if (type == 5) {
            viewHolder.btn9.setText("退款成功");
            viewHolder.btn9.setVisibility(View.VISIBLE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
        } else if (type == 6) {
            viewHolder.btn9.setText("退款失败");
            viewHolder.btn9.setVisibility(View.VISIBLE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
        } else if (type == 7) {
            viewHolder.btn9.setText("关闭交易");
            viewHolder.btn9.setVisibility(View.VISIBLE);

            viewHolder.btn1.setVisibility(View.GONE);
            viewHolder.btn2.setVisibility(View.GONE);
            viewHolder.btn3.setVisibility(View.GONE);
            viewHolder.btn4.setVisibility(View.GONE);
            viewHolder.btn5.setVisibility(View.GONE);
            viewHolder.btn6.setVisibility(View.GONE);
            viewHolder.btn7.setVisibility(View.GONE);
            viewHolder.btn8.setVisibility(View.GONE);
        }

        //各按钮监听
        viewHolder.btn1.setOnClickListener(this);
        viewHolder.btn2.setOnClickListener(this);
        viewHolder.btn3.setOnClickListener(this);
        viewHolder.btn4.setOnClickListener(this);
        viewHolder.btn5.setOnClickListener(this);
        viewHolder.btn6.setOnClickListener(this);
        viewHolder.btn7.setOnClickListener(this);
        viewHolder.btn8.setOnClickListener(this);
        viewHolder.btn1.setTag(position);
        viewHolder.btn2.setTag(position);
        viewHolder.btn3.setTag(position);
        viewHolder.btn4.setTag(position);
        viewHolder.btn5.setTag(position);
        viewHolder.btn6.setTag(position);
        viewHolder.btn7.setTag(position);
        viewHolder.btn8.setTag(position);
        return convertView;
    }

    /**
     * A non-static inner class that caches the row's child views. The btn fields are TextViews
     * used as buttons.
     */
    class ViewHolder {
        ImageView imageView1;
        TextView textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10;
        TextView btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8,btn9;
    }

    /**
     * The receiver of all button clicks; it is set once in the constructor.
     */
    private Callback mCallback;

    @Override
    public void onClick(View v) {
        // The switch is on the clicked view's id. Ids with no case, such as btn9's, fall through
        // and do nothing.
        switch (v.getId()) {
            case R.id.bean_me_integral_btn1:
                mCallback.click1(v);
                break;
            case R.id.bean_me_integral_btn2:
                mCallback.click2(v);
                break;
            case R.id.bean_me_integral_btn3:
                mCallback.click3(v);
                break;
            case R.id.bean_me_integral_btn4:
                mCallback.click4(v);
                break;
            case R.id.bean_me_integral_btn5:
                mCallback.click5(v);
                break;
            case R.id.bean_me_integral_btn6:
                mCallback.click6(v);
                break;
            case R.id.bean_me_integral_btn7:
                mCallback.click7(v);
                break;
            case R.id.bean_me_integral_btn8:
                mCallback.click8(v);
                break;
        }
    }

    /**
     * One method per clickable button. Each receives the clicked view; the row position can be
     * read back as the Integer stored in its tag, then used with the list.
     */
    public interface Callback {
        /**
         * Called for btn1, which only type 2 shows.
         */
        void click1(View v);

        void click2(View v);

        /**
         * Called for btn3, which only type 0 shows.
         */
        void click3(View v);

        void click4(View v);

        /**
         * Called for btn5, which only type 0 shows.
         */
        void click5(View v);

        /**
         * Called for btn6, which only type 1 shows.
         */
        void click6(View v);

        /**
         * btn4, btn7 and btn8 are hidden for every type 0 to 7, so click4, click7 and click8 fire
         * only if a layout or some other code makes those buttons visible.
         */
        void click7(View v);

        void click8(View v);
    }

}
