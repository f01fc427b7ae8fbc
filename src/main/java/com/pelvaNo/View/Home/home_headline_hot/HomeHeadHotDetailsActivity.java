/*
 * Shows one headline, its id read from the "id" intent extra. initView sets the header title,
 * opens the wait dialog and posts the id as a JSON body to articles_list; Home_articles_info then
 * fills the title, date and text from the first article of the answer. Both the error and the
 * response path close the dialog, and the back button only finishes the screen.
 */
package com.pelvaNo.View.Home.home_headline_hot;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.View.Gosn.BeanID;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * One headline (extra "id"): its title, date and text, read through articles_list.
 */
public class HomeHeadHotDetailsActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.home_head_hot_details_title)
    TextView homeHeadHotDetailsTitle;
    @BindView(R.id.home_head_hot_details_time)
    TextView homeHeadHotDetailsTime;
    @BindView(R.id.home_head_hot_details_content)
    TextView homeHeadHotDetailsContent;

    /**
     * Nothing to load here; the request is sent from initView once the bound views exist.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("头条详情");
        // Opened before the request and closed by Home_articles_info in both onError and
        // onResponse, so any new exit path from the callback has to close it too.
        showDiaLog();
        // The body is the JSON of a BeanID built from the "id" extra, sent with a UTF-8 JSON media
        // type.
        OkHttpUtils.postString()
                .url(InterFaces.articles_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(getIntent().getStringExtra("id"))))
                .build()
                .execute(new Home_articles_info());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_head_hot_details;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        finish();
    }

    /** Answer of articles_list for one id. */
    static class GsonArticle {
        /**
         * Only the first article is read; Gson fills these package-private fields by key name.
         */
        List<Article> list;

        static class Article {
            String title;
            String content;
            /**
             * The article time as an int, turned into a string before it is formatted for display.
             */
            int createtime;
        }
    }

    /**
     * Handles the articles_list answer; it is an inner class so it can reach the activity's views,
     * dialog and toast helpers.
     */
    private class Home_articles_info extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Closes the dialog before the toast so the screen does not stay blocked after a
            // failed request.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_articles_info", response);
            // The catch covers malformed JSON, a missing list and an empty one (get(0) throws),
            // all shown to the user as the headline not existing.
            try {
                GsonArticle.Article article = new Gson().fromJson(response, GsonArticle.class).list.get(0);
                homeHeadHotDetailsTitle.setText(article.title);
                // The empty-string concatenation turns the int time into the String the date
                // helper takes; e.g. 1500000000 becomes "1500000000".
                homeHeadHotDetailsTime.setText(timesstampToDate_YMD("" + article.createtime));
                homeHeadHotDetailsContent.setText(article.content);
            } catch (Exception e1) {
                showToast("该头条不存在");
            }
            // Outside the try, so the dialog closes whether the article parsed or not.
            endDiaLog();
        }
    }
}
