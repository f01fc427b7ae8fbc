/*
 * Feeds the week's sign-in grid from HomeSignInBean entries, putting str1 and str2 into each cell
 * and picking one colour for both from the bean's type. Cells are recycled, so text and colour are
 * set on every bind.
 */
package com.pelvaNo.View.Home.home_signin;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvaNo.R;

import java.util.List;

/**
 * The week's sign-in cells: points and day name; today is highlighted, past days are grey.
 */
public class HomeSignInAdapter extends BaseAdapter {
    Context context;
    List<HomeSignInBean> list;

    public HomeSignInAdapter(Context context, List<HomeSignInBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old text colour, which is why the colour below is set for
        // every type instead of only the highlighted one.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.bean_home_sign_in, null);
        }
        TextView textView1 = (TextView) convertView.findViewById(R.id.bean_home_sign_in_tv1);
        TextView textView2 = (TextView) convertView.findViewById(R.id.bean_home_sign_in_tv2);
        textView1.setText(list.get(position).getStr1());
        textView2.setText(list.get(position).getStr2());
        int type = list.get(position).getType();
        // Type 1 gives orange, 2 grey and anything else dark; e.g. type 3 and an unset 0 both come
        // out #333333.
        int color = Color.parseColor(type == 1 ? "#fe933e" : type == 2 ? "#999999" : "#333333");
        textView1.setTextColor(color);
        textView2.setTextColor(color);
        return convertView;
    }
}
