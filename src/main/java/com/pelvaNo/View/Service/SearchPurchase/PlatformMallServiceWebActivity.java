/*
 * Shows a web page inside the app and lets the user share a fixed video link to WeChat contacts or
 * Moments. initView reads the address from the intent extra "webview", tunes the WebView settings
 * and loads the page. Links then open in the same WebView, and the back key steps through its
 * history before the default back handling closes the screen. The header share button opens a
 * bottom popup that dims the window; either option builds a UMVideo and sends it through
 * ShareAction, and shareListener reports the outcome by toast.
 */
package com.pelvaNo.View.Service.SearchPurchase;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;

public class PlatformMallServiceWebActivity extends BaseActivity {
    /**
     * These fields are set by PlatformMallServiceWebActivity_ViewBinding and nulled by its unbind,
     * so they must not be used before binding or after unbinding.
     */
    @BindView(R.id.head_layout_five_back)
    ImageView headLayoutFiveBack;
    @BindView(R.id.head_layout_five_title)
    TextView headLayoutFiveTitle;
    @BindView(R.id.head_layout_five_btn)
    ImageView headLayoutFiveBtn;
    @BindView(R.id.head_layout_five_text_rela)
    RelativeLayout headLayoutFiveTextRela;
    @BindView(R.id.head_layout_five_rela)
    LinearLayout headLayoutFiveRela;
    @BindView(R.id.platform_webView)
    WebView platformWebView;

    /**
     * Left empty; the only input, the page address, is read in initView.
     */
    @Override
    protected void initData() {
    }

    /**
     * Expects the bound fields to be set already, since it uses headLayoutFiveBtn,
     * headLayoutFiveTitle and platformWebView directly.
     */
    @Override
    protected void initView() {
        //分享
        headLayoutFiveBtn.setImageResource(R.mipmap.goods_fx);
        // Clears the header title, so the header shows no text for the page.
        headLayoutFiveTitle.setText("");
        //获取传过来的网页地址
        String web = getIntent().getStringExtra("webview");
        WebSettings settings = platformWebView.getSettings();
        //防止文字过大撑坏变形
        settings.setTextZoom(100);
        //设置可以访问文件
        settings.setAllowContentAccess(true);
        //设置支持DOM storage
        settings.setDatabaseEnabled(true);
        // Pages that use localStorage or sessionStorage need DOM storage enabled.
        settings.setDomStorageEnabled(true);
        //设置支持缓存
        settings.setAppCacheEnabled(true);
        //不保存密码和表单数据
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        //设置适应屏幕
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, overview mode zooms out so the page width fits the
        // screen.
        settings.setLoadWithOverviewMode(true);
        // Returning false lets the WebView load each URL itself, so followed links join its
        // history, which onKeyDown relies on.
        platformWebView.setWebViewClient(new WebViewClient() {       //在应用内打开链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        platformWebView.loadUrl(web);       //加载
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_web;
    }

    /**
     * Empty override, so this screen runs no status bar setup of its own.
     */
    @Override
    protected void intiStatusBar() {

    }

    /**
     * One handler serves both header buttons, told apart by view id; any other id matches no case
     * and does nothing.
     */
    @OnClick({R.id.head_layout_five_back, R.id.head_layout_five_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.head_layout_five_back:
                finish();
                break;
            case R.id.head_layout_five_btn:
                showPopupWindow_Sharing();
                break;
        }
    }

    private void showPopupWindow_Sharing() {
        WindowManager.LayoutParams lp = PlatformMallServiceWebActivity.this.getWindow().getAttributes();
        // Dims the activity window to 70% opacity while the popup is open; onDismiss restores it
        // to 1.0.
        lp.alpha = 0.7f;
        PlatformMallServiceWebActivity.this.getWindow().setAttributes(lp);
        View inflate = LayoutInflater.from(PlatformMallServiceWebActivity.this).inflate(R.layout.popwindow_fx, null);
        // The final true makes the popup focusable. Together with the background drawable set
        // below, a tap outside the popup or the back key dismisses it, which triggers the opacity
        // restore.
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout fx_wx = (LinearLayout) inflate.findViewById(R.id.fx_wx);
        LinearLayout fx_pyq = (LinearLayout) inflate.findViewById(R.id.fx_pyq);
        //微信分享
        fx_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initsharesList(SHARE_MEDIA.WEIXIN);
            }
        });
        //朋友圈分享
        fx_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initsharesList(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        pop.setTouchable(true);
        // Logs each touch and returns false, so the event still goes on to the popup's normal
        // handling.
        pop.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup", "onTouch : ");
                return false;

            }
        });
        //监听popwind销毁事件
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = PlatformMallServiceWebActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                PlatformMallServiceWebActivity.this.getWindow().setAttributes(lp);
            }
        });
        pop.setBackgroundDrawable(new BitmapDrawable());
        inflate.measure(0, 0);
        inflate.getMeasuredHeight();
        inflate.getMeasuredWidth();
        int[] location = new int[2];
        platformWebView.getLocationOnScreen(location);
        //显示位置
        pop.showAtLocation(platformWebView, Gravity.BOTTOM, 0, 0);
    }

    //分享列表点击事件
    private void initsharesList(final SHARE_MEDIA share_media) {
        // Click handlers already run on the UI thread, where runOnUiThread executes the Runnable
        // at once rather than queueing it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The thumbnail comes from a fixed drawable resource, so every share uses the same
                // picture.
                UMImage image = new UMImage(PlatformMallServiceWebActivity.this, R.mipmap.me_head);//资源文件
                //分享视频
                ShareVideo(image, share_media, "http://www.shareapp.example", "欢迎使用小跳蚤", "欢迎使用小跳蚤APP!!");
            }
        });
    }

    /**
     * 通过传输连接分享超链接视频
     *
     * @param thumb_img
     * @param share_media
     */
    private void ShareVideo(UMImage thumb_img, SHARE_MEDIA share_media, String link, String title, String txt) {
        // Builds a video share card. The link becomes the video URL, thumb_img the preview, and
        // title and txt the heading and description. share_media picks the target platform, and
        // shareListener receives the outcome.
        String videoUrl = link;
        UMVideo video = new UMVideo(videoUrl);
        video.setThumb(thumb_img);
        //缩略图
        video.setDescription(txt);
        //描述
        video.setTitle(title);
        //分享标题
        new ShareAction(PlatformMallServiceWebActivity.this)
                .withMedia(video)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Shows a toast for success, failure or cancel, while onStart does nothing. On error the
     * throwable's message is appended, and a null message appears as the text "null" through
     * string concatenation.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(PlatformMallServiceWebActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(PlatformMallServiceWebActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PlatformMallServiceWebActivity.this, "取消分享", Toast.LENGTH_LONG).show();

        }
    };

    //重写onKeyDown方法，当点击回退键的时候不让它默认关闭了，并且加如判断，如果不能消退了。而是执行返回上一个页面的方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with web history left is consumed: it steps the page back and returns
        // true, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && platformWebView.canGoBack()) {
            platformWebView.goBack();//返回上一个页面
            return true;
        }
        // Every other key, including back on the first page, goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
