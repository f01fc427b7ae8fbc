/*
 * Settings screen that shows the saved phone number and the Glide disk-cache size, and sends row
 * clicks to other screens or to one of two popups. SetActivity_ViewBinding fills the annotated
 * fields and calls onViewClicked. Both popups dim the whole window by lowering its alpha and undo
 * it in their dismiss listener, so every way of closing them restores the screen. The exit popup
 * runs logout in a fixed order: push alias and tags, then four SharedPreferences files, then the
 * chat session, then the WeChat OAuth grant. The last step's completion callback opens the login
 * screen.
 */
package com.pelvaNo.View.Me.Set;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.JGIM.utils.SharePreferenceManager;
import com.pelvaNo.R;
import com.pelvaNo.Tool.ACache;
import com.pelvaNo.Tool.Glide.GlideCacheUtil;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.PaWord.PayPawssActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SetActivity extends BaseActivity {

  @BindView(R.id.head_layout_two_back)
  ImageView headLayoutTwoBack;
  @BindView(R.id.head_layout_two_title)
  TextView headLayoutTwoTitle;
  @BindView(R.id.head_layout_two_text_rela)
  RelativeLayout headLayoutTwoTextRela;
  @BindView(R.id.head_layout_two_line)
  LinearLayout headLayoutTwoLine;
  @BindView(R.id.head_layout_two_rela)
  LinearLayout headLayoutTwoRela;
  @BindView(R.id.me_set_rela1)
  RelativeLayout meSetRela1;
  @BindView(R.id.me_set_phone)
  TextView meSetPhone;
  @BindView(R.id.me_set_rela2)
  RelativeLayout meSetRela2;
  @BindView(R.id.me_set_rela3)
  RelativeLayout meSetRela3;
  @BindView(R.id.me_set_rela4)
  RelativeLayout meSetRela4;
  @BindView(R.id.me_set_rela5)
  RelativeLayout meSetRela5;
  @BindView(R.id.me_set_cache)
  TextView meSetCache;
  @BindView(R.id.set_line)
  LinearLayout setLine;
  /**
   * Assigned in initView.
   */
  private ACache mCache;

  @Override
  protected void initData() {

  }


  @Override
  protected void initView() {
    headLayoutTwoTitle.setText("设置");
    // ACache.get is given this activity as its context.
    mCache = ACache.get(this);
    // The same size string goes to both the toast and the cache label, so the label reflects the
    // disk cache at the time the screen was built.
    String cacheSize = GlideCacheUtil.getInstance().getCacheSize(SetActivity.this);
    Toast.makeText(this, "Glide磁盘缓存大小:" + cacheSize, Toast.LENGTH_SHORT).show();
    meSetCache.setText(cacheSize);
  }


  @Override
  public int getLayoutId() {
    return R.layout.activity_set;
  }

  @Override
  protected void intiStatusBar() {
    StatusBarImvAll();
  }


  /**
   * me_set_rela6 has no field in this class; the binding attaches the click listener directly to
   * the looked-up view.
   */
  @OnClick({R.id.me_set_rela1, R.id.me_set_rela2, R.id.me_set_rela3, R.id.me_set_rela4, R.id
      .me_set_rela5, R.id.head_layout_two_back,R.id.me_set_rela6})
  public void onViewClicked(View view) {
    // Each id maps to exactly one action, and any id not listed does nothing.
    switch (view.getId()) {
      case R.id.me_set_rela1:
        openActivity(ModificationPasswordActivity.class);
        break;
      case R.id.me_set_rela6:
        openActivity(PayPawssActivity.class);
        break;
      case R.id.me_set_rela2:
        openActivity(BindingPhoneActivity.class);
        break;
      case R.id.me_set_rela3:
        showPopupWindow();
        break;
      case R.id.me_set_rela4:
        openActivity(AboutMeActivity.class);
        break;
      case R.id.me_set_rela5:
        showPopupWindow_exit();
        break;
      case R.id.head_layout_two_back:
        finish();
        break;
    }
  }

  /**
   * Asks before clearing Glide's disk cache. The popup is focusable (last constructor argument
   * true), so it takes key and touch focus until it is dismissed.
   */
  private void showPopupWindow() {
    //设置背景的透明度
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    // Dims the activity behind the popup; the dismiss listener below puts alpha back to 1.
    lp.alpha = 0.7f;
    getWindow().setAttributes(lp);
    //    弹出PopupWindow
    View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_cache, null);
    final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    TextView textview1 = (TextView) contentView.findViewById(R.id.popwindow_cache_tv1);
    TextView textview2 = (TextView) contentView.findViewById(R.id.popwindow_cache_tv2);
    TextView textview3 = (TextView) contentView.findViewById(R.id.popwindow_cache_tv3);
    //设置弹出窗体要显示的内容
    textview1.setText("是否清空应用缓存 ? ");
    //清楚缓存
    textview2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // On success the label is set to a fixed zero string rather than the recomputed size,
        // which is only logged. Both branches dismiss, so the dimming is always undone.
        if (GlideCacheUtil.getInstance().clearImageDiskCache(SetActivity.this)) {
          Toast.makeText(SetActivity.this, "清除缓存成功", Toast.LENGTH_SHORT).show();
          String cacheSize = GlideCacheUtil.getInstance().getCacheSize(SetActivity.this);
          Log.e("清除之后的cacheSize", "" + cacheSize);
          meSetCache.setText("0.0Byte");
          popupWindow.dismiss();

        } else {
          Toast.makeText(SetActivity.this, "清除缓存失败,请稍后再试", Toast.LENGTH_SHORT).show();
          popupWindow.dismiss();
        }
      }
    });

    textview3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        popupWindow.dismiss();
      }
    });
    popupWindow.setTouchable(true);
    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        Log.i("popupTouch", "onTouch : ");
        // 这里如果返回true的话，touch事件将被拦截
        // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        return false;
      }
    });

    //监听弹出窗体关闭时间，并将窗体回复原常态
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
      }
    });
    // 设置好参数之后再show
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.showAtLocation(findViewById(R.id.set_line), Gravity.CENTER, 0, 0);
  }

  /**
   * 弹出pop 退出登陆
   */
  private void showPopupWindow_exit() {
    //设置背景的透明度
    WindowManager.LayoutParams lp = getWindow().getAttributes();
    lp.alpha = 0.7f;
    getWindow().setAttributes(lp);
    //    弹出PopupWindow
    View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_exit,
        null);
    final PopupWindow popupWindow = new PopupWindow(contentView,
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);//参数二、三为弹出层大小
    TextView view = (TextView) contentView.findViewById(R.id.popwindow_exit_tv);
    TextView popwindow_de_ca_btn1 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn1);//取消按钮
    TextView popwindow_de_ca_btn2 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn2);//确认按钮
    //取消关闭dialog
    popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        popupWindow.dismiss();
      }
    });
    //确认关闭dialog
    popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //推送处理
        cancleTagAndAlias();

        //USER_ID 清空
        SharedPreferences mySharePreferences1 = getSharedPreferences("userid", MODE_PRIVATE);
        //PAY_PWD 清空
        SharedPreferences mySharePreferences2 = getSharedPreferences("user_paypwd", MODE_PRIVATE);
        //USER_PHONE 清空
        SharedPreferences mySharePreferences3 = getSharedPreferences("userphone", MODE_PRIVATE);
        //学校ID
        SharedPreferences mySharePreferences4 = getSharedPreferences("school_id", MODE_PRIVATE);
        // commit writes each file synchronously, so the user id, pay password, phone and school id
        // are gone before the chat logout and the login screen.
        mySharePreferences1.edit().clear().commit();
        mySharePreferences2.edit().clear().commit();
        mySharePreferences3.edit().clear().commit();
        mySharePreferences4.edit().clear().commit();
        //把用户信息 保存本地
        UserInfo myInfo = JMessageClient.getMyInfo();
        // The username and avatar path are cached before logout, because getMyInfo is read before
        // JMessageClient.logout is called. A null myInfo skips both the caching and the logout.
        if (myInfo != null) {
          SharePreferenceManager.setCachedUsername(myInfo.getUserName());
          if (myInfo.getAvatarFile() != null) {
            SharePreferenceManager.setCachedAvatarPath(myInfo.getAvatarFile().getAbsolutePath());
          }
          JMessageClient.logout();
          Log.e("退出成功", "退出成功");
        } else {
          Log.e("退出失败", "退出失败");
        }

        //微信退出登录 清除数据
        UMShareAPI.get(SetActivity.this).deleteOauth(SetActivity.this, SHARE_MEDIA.WEIXIN, new
            UMAuthListener() {
              @Override
              public void onStart(SHARE_MEDIA share_media) {

              }

              // Only completion reaches the login screen, posted to the UI thread. onError and
              // onCancel do nothing, so in those cases the user stays here with local data already
              // cleared.
              @Override
              public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                SetActivity.this.runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    Intent intent = new Intent(SetActivity.this, LoginActivity
                        .class);
                    startActivity(intent);
                  }
                });
              }

              @Override
              public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

              }

              @Override
              public void onCancel(SHARE_MEDIA share_media, int i) {

              }
            });

        // Dismisses right away without waiting for the OAuth callback, which restores the window
        // alpha.
        popupWindow.dismiss();
      }
    });
    popupWindow.setTouchable(true);
    popupWindow.setTouchInterceptor(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        Log.i("popupTouch", "onTouch : ");
        // 这里如果返回true的话，touch事件将被拦截
        // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
        return false;
      }
    });

    //监听弹出窗体关闭时间，并将窗体回复原常态
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
        getWindow().setAttributes(lp);
      }
    });

    // 设置好参数之后再show
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.showAtLocation(findViewById(R.id.set_line), Gravity.CENTER, 0, 0);

  }

  /**
   * 清空设置 极光推送ALIAS
   */
  private void cancleTagAndAlias() {
    Set<String> tags = new HashSet<>();
    e("设置清空极光设置", "");
    JPushInterface.setAliasAndTags(this, "", tags, mAliasCallback);
  }

  /**
   * Built when the activity is constructed, so it is never null when cancleTagAndAlias passes it,
   * even though it is declared below that method.
   */
  private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
      // Code 0 logs success, 6002 logs the timeout message written here, and any other code is
      // logged with its number; no case retries.
      switch (code) {
        case 0:
          String logs = "Set tag and alias success极光推送别名设置成功";
          Log.e("TAG", logs);
          break;
        case 6002:
          logs = "Failed to set alias and tags " +
              "due to timeout. Try again after 60s.极光推送别名设置失败，60秒后重试";
          Log.e("TAG", logs);
          break;
        default:
          logs = "极光推送设置失败，Failed with errorCode = " + code;
          Log.e("TAG", logs);
      }
    }

  };

  /**
   * Reads the stored phone on every resume, so the label picks up a change made on another screen.
   * After logout the userphone file has been cleared.
   */
  @Override
  protected void onResume() {
    super.onResume();
    String userphone = XTZTool.readData(this, "userphone");
    meSetPhone.setText(userphone);

  }
}
