/*
 * Shows a list of AddressBean rows, each with one image and three texts, and passes taps on three
 * clickable areas of each row to a Callback. getView reuses recycled rows through a ViewHolder
 * kept in the row's tag, then rebinds data, listeners and position tags on every call. onClick
 * picks which Callback method to call from the tapped area's view id.
 */
package com.pelvaNo.View.Me.personal.me_address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

public class AddressAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    List<AddressBean> list;
    private Callback mCallback;

    public AddressAdapter(Context context, List<AddressBean> list, Callback mCallback) {
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;
    }

    @Override
    public int getCount() {
        // Count and items read the list given to the constructor directly; the adapter keeps no
        // copy of it.
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever rows are inserted or removed.
        return position;
    }

    /**
     * One handler per clickable area of a row; the view passed in carries that row's position as
     * its tag.
     */
    public interface Callback {
        void click(View v);

        void click1(View v);

        void click2(View v);
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means no recycled row is available, so a new one is inflated and its
        // children are cached in a holder stored as the tag; otherwise the cached holder is
        // reused.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = View.inflate(this.context, R.layout.bean_address, null);
            viewHolder.imageView1 = (ImageView) view.findViewById(R.id.bean_address_imv1);
            viewHolder.textView1 = (TextView) view.findViewById(R.id.bean_address_tv1);
            viewHolder.textView2 = (TextView) view.findViewById(R.id.bean_address_tv2);
            viewHolder.textView3 = (TextView) view.findViewById(R.id.bean_address_tv3);
            viewHolder.linearLayout1 = (LinearLayout) view.findViewById(R.id.bean_address_line1);
            viewHolder.linearLayout2 = (LinearLayout) view.findViewById(R.id.bean_address_line2);
            viewHolder.linearLayout3 = (LinearLayout) view.findViewById(R.id.bean_address_line3);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.imageView1.setImageResource(this.list.get(position).getImv1());
        viewHolder.textView1.setText(this.list.get(position).getStr1());
        viewHolder.textView2.setText(this.list.get(position).getStr2());
        viewHolder.textView3.setText(this.list.get(position).getStr3());
        // Listeners and tags are set on every bind, not only at inflation, because a recycled row
        // may now show another position: a row first built for position 0 and reused for 7 gets
        // tag 7 here.
        viewHolder.linearLayout1.setOnClickListener(this);
        viewHolder.linearLayout2.setOnClickListener(this);
        viewHolder.linearLayout3.setOnClickListener(this);
        viewHolder.linearLayout1.setTag(position);
        viewHolder.linearLayout2.setTag(position);
        viewHolder.linearLayout3.setTag(position);
        return view;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }


    /**
     * Holds a row's child views so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        ImageView imageView1;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        LinearLayout linearLayout1;
        LinearLayout linearLayout2;
        LinearLayout linearLayout3;

        ViewHolder() {
        }
    }

    @Override
    public void onClick(View view) {
        // line1 goes to click, line2 to click1, line3 to click2; any other id is ignored.
        switch (view.getId()) {
            case R.id.bean_address_line1:
                mCallback.click(view);
                break;
            case R.id.bean_address_line2:
                mCallback.click1(view);
                break;
            case R.id.bean_address_line3:
                mCallback.click2(view);
                break;


        }

    }
}
