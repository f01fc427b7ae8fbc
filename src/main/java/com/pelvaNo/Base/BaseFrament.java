/*
 * Holds the lifecycle template and shared helpers for the app's fragments, mirroring BaseActivity.
 * onCreateView inflates the layout without attaching it, binds views to the inflated root, runs
 * the three hooks and returns the view. Helpers work through the host activity, so most of them
 * need the fragment to be attached. Timestamp formatting delegates to BaseActivity.formatSeconds.
 */
package com.pelvaNo.Base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.pelvaNo.View.Service.SearchPurchase.PlatformMallServiceWebActivity;

import java.util.Map;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views, then runs intiStatusBar,
 * initData and initView in that order. Also the small helpers the fragments share.
 */
public abstract class BaseFrament extends Fragment {

    /**
     * Created on the first showDiaLog using the host activity, then reused.
     */
    private Dialog dialog;

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void intiStatusBar();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding to the inflated root, not the fragment, is what makes the views available to the
        // hooks that follow.
        ButterKnife.bind(this, view);
        intiStatusBar();
        initData();
        initView();
        return view;
    }

    /** Lets the page draw under a see-through status bar. */
    public void StatusBarImvAll() {
        // The flag is set on the host activity's window, so it affects every fragment shown in
        // that activity, not only this one.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** As StatusBarImvAll(); the given header is the view that sits under the status bar. */
    public void StatusBarImvAll(View view) {
        StatusBarImvAll();
    }

    /** The status bar's height in pixels. */
    public int getStatusBar1() {
        // Looks up the platform dimension "status_bar_height" and returns 0 when the resource id
        // is not found.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** Sets the view's margins (left, top, right, bottom) in pixels. */
    public void setRelativeLayoutWidehigh(View view, int left, int top, int right, int bottom) {
        // The cast requires the view's parent to use margin-capable layout params; other params
        // throw ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        // Setting the params again makes the view re-layout with the new margins.
        view.setLayoutParams(params);
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /** Each map entry becomes a string extra. */
    public void openActivity(Class<?> cls, Map<String, String> map) {
        Intent intent = new Intent(getActivity(), cls);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
    }

    /** A modal loading indicator; endDiaLog closes it. */
    public void showDiaLog() {
        if (dialog == null) {
            // getActivity() must be non-null here, so this may only be called while the fragment
            // is attached.
            dialog = new Dialog(getActivity(), com.pelvaNo.R.style.custom_dialog);
            dialog.setContentView(new ProgressBar(getActivity()));
            dialog.setCancelable(false);
        }
        // A second call while the dialog is showing does nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void endDiaLog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public int getWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getWidth_third() {
        // Integer division, so the remainder pixels are dropped.
        return getResources().getDisplayMetrics().widthPixels / 3;
    }

    /** Seconds since the epoch as "yyyy-MM-dd". */
    public String timesstampToDate_YMD(String seconds) {
        return BaseActivity.formatSeconds(seconds, "yyyy-MM-dd");
    }

    public String timesstampToDate_YMDhm(String seconds) {
        return BaseActivity.formatSeconds(seconds, "yyyy-MM-dd HH:mm");
    }

    /** Opens a web link in the app's web page screen. */
    public void getUrl(String url) {
        Intent intent = new Intent(getActivity(), PlatformMallServiceWebActivity.class);
        // The link travels under the same "webview" extra key that BaseActivity.getUrl uses.
        intent.putExtra("webview", url);
        startActivity(intent);
    }
}
