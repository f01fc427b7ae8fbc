// Replacement for the outside library uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary (not
// served by any registry), written from its callers. Shows each TagBaseBean's str1 as a bordered tag.
package uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class TagBaseAdapter extends BaseAdapter {
    private final Context context;
    private final List<TagBaseBean> list;

    public TagBaseAdapter(Context context, List<TagBaseBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        float d = context.getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(4 * d);
        border.setStroke((int) d, Color.parseColor("#999999"));
        tv.setBackgroundDrawable(border);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(13);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setPadding((int) (12 * d), (int) (5 * d), (int) (12 * d), (int) (5 * d));
        tv.setText(list.get(position).getStr1());
        return tv;
    }
}
