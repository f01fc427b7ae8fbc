/*
 * Loads one page of news items for a tab, shows them in a list and opens a detail screen when an
 * item is tapped. newInstance packs two titles into the arguments. initView reads the second title
 * back, wraps it in BeanID and posts it as JSON to the news-list endpoint. Home_hotnewslist parses
 * the reply into HomeHeadHotBean rows kept in the shared list field, binds a new adapter and then
 * wires item clicks, which read that same list by position.
 */
package com.pelvaNo.View.Home.home_headline_hot;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.View.Gosn.BeanID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class HomeHeadlineHotFragment extends BaseFrament {

    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them, so
     * both must use these same names.
     */
    private static final String KEY1 = "title1";
    private static final String KEY2 = "title2";
    @BindView(R.id.fragment_home_campus_list)
    ListView fragmentHomeCampusList;
    @BindView(R.id.fragment_home_campus_smartrefresh)
    SmartRefreshLayout fragmentHomeCampusSmartrefresh;
    private HomeHeadHotAdapter homeHeadHotAdapter;
    /**
     * Backing rows for both the adapter and the click handler, which index into this one list; it
     * is cleared and refilled in place rather than replaced.
     */
    List<HomeHeadHotBean>list=new ArrayList<HomeHeadHotBean>();
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getArguments() is non-null only when the fragment was built through newInstance; only
        // title2 goes into the request, and title1 is just logged.
        String title1 = getArguments().getString(KEY1);
        String title2 = getArguments().getString(KEY2);
        Log.e("KEY1", "" + title1);
        Log.e("KEY2", "" + title2);
        // The request runs asynchronously, so the list stays empty until
        // Home_hotnewslist.onResponse fills it.
        OkHttpUtils.postString()
                .url(InterFaces.getnewslist)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(title2)))
                .build()
                .execute(new Home_hotnewslist());
    }

    @Override
    protected void intiStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_campus;
    }

    public static HomeHeadlineHotFragment newInstance(String title1, String title2) {
        HomeHeadlineHotFragment fragment = new HomeHeadlineHotFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY1, title1);
        // Stored with putSerializable, but because the value is a String, getString in initView
        // still returns it.
        bundle.putSerializable(KEY2, title2);
        fragment.setArguments(bundle);
        return fragment;
    }

    private class Home_hotnewslist extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_hotnewslist", response);
            try {
                // Clearing first means a repeated response replaces the rows rather than appending
                // to them.
                list.clear();
                GsonHomeHotnewslist gsonHomeHotnewslist=new Gson().fromJson(response,GsonHomeHotnewslist.class);
                int len=gsonHomeHotnewslist.getMalllist().size();
                for (int i=0;i<len;i++){
                    String description = gsonHomeHotnewslist.getMalllist().get(i).getDescription();
                    gsonHomeHotnewslist.getMalllist().get(i).getKeyword_name();
                    String title = gsonHomeHotnewslist.getMalllist().get(i).getTitle();
                    List<String> thumbnail = gsonHomeHotnewslist.getMalllist().get(i).getThumbnail();
                    int id2 = gsonHomeHotnewslist.getMalllist().get(i).getId();
                    List<String>pic_list=new ArrayList<String>();
                    for (int i2=0;i2<thumbnail.size();i2++){
                        // Each thumbnail path is prefixed with InterFaces.ImvPic, so a path
                        // "a.jpg" becomes ImvPic + "a.jpg".
                        pic_list.add(InterFaces.ImvPic+thumbnail.get(i2).toString());
                    }
                    HomeHeadHotBean homeCouponBean1=new HomeHeadHotBean();
                    homeCouponBean1.setPic_list(pic_list);
                    // Concatenating with "" turns a null title into the text "null" instead of
                    // leaving it null; description gets no such treatment.
                    homeCouponBean1.setStr1(""+title);
                    homeCouponBean1.setStr2(description);
                    // Str3 and Str4 both hold the row index as text, so the third item gets "2" in
                    // each.
                    homeCouponBean1.setStr3(""+i);
                    homeCouponBean1.setStr4(""+i);
                    // The numeric id becomes text, for example 15 becomes "15", which initClick
                    // later passes on under the "id" key.
                    homeCouponBean1.setId(""+id2);
                    list.add(homeCouponBean1);
                }
                // A fresh adapter is built on every successful response, always over the same list
                // object.
                homeHeadHotAdapter=new HomeHeadHotAdapter(getActivity(),list,getWidth_third());
                fragmentHomeCampusList.setAdapter(homeHeadHotAdapter);
                // The listener is set only after the list is filled; setOnItemClickListener
                // replaces any earlier listener, so repeated responses do not stack handlers.
                initClick();
            } catch (Exception e) {
                // Any parse or null failure lands here, after the list may already have been
                // cleared or partly filled; an earlier adapter, if one exists, is reattached over
                // that list.
                Log.e("Exception", "" + e.getMessage());
                if (fragmentHomeCampusList != null && homeHeadHotAdapter != null) {
                    fragmentHomeCampusList.setAdapter(homeHeadHotAdapter);
                }
            }
        }
    }

    private void initClick() {
        fragmentHomeCampusList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("fragmentHomeCampusList","fragmentHomeCampusList");
                // position indexes list directly, the same list the adapter was built from, and
                // the stored id text is sent on as the "id" entry.
                String id1=list.get(position).getId();
                Map<String,String>map2=new HashMap<>();
                map2.put("id",id1);
                openActivity(HomeHeadHotDetailsActivity.class,map2);
            }
        });
    }

}
