/*
 * Hosts the three main tabs and the publish menu. The window is translucent from API 19 on. Tab
 * fragments are created once and then shown or hidden instead of being replaced, so each keeps its
 * state. After the activity is recreated, tabs already held by the fragment manager are reused by
 * tag. The publish entries first check for a saved user id and send a user with none to the login
 * screen.
 */
package com.pelvaNo;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Home.HomeFragment;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.Me.MeFragment;
import com.pelvaNo.View.Release.ReleaseAskForActivity;
import com.pelvaNo.View.Release.ReleaseGoodsActivity;
import com.pelvaNo.View.Service.ServiceFragment;

/**
 * The launcher: a full-screen tab host (the tabs pad themselves under the translucent status bar)
 * with Home, Service and Me, and a publish entry that opens the goods or the purchase-request form.
 */
public class MainActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Array positions match the tags "tab0" to "tab2" and the index that onCheckedChanged
     * computes.
     */
    private final Fragment[] tabs = {new HomeFragment(), new ServiceFragment(), new MeFragment()};
    private View releasePanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_main);
        for (int i = 0; i < tabs.length; i++) {
            // After recreation the fragment manager has already restored the added tabs under
            // their tags. Reusing them avoids adding a second copy of the same tab.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) tabs[i] = restored;
        }
        releasePanel = findViewById(R.id.main_release_panel);
        findViewById(R.id.main_release).setOnClickListener(this);
        findViewById(R.id.main_release_goods).setOnClickListener(this);
        findViewById(R.id.main_release_ask).setOnClickListener(this);
        RadioGroup group = (RadioGroup) findViewById(R.id.main_tabs);
        group.setOnCheckedChangeListener(this);
        // Shows the initially checked tab by hand, because setting the listener does not fire it.
        // When no button is checked the id is -1, which maps to Home.
        onCheckedChanged(group, group.getCheckedRadioButtonId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than Service or Me selects Home (index 0).
        int index = checkedId == R.id.main_service ? 1 : checkedId == R.id.main_me ? 2 : 0;
        android.support.v4.app.FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // A tab is added with its tag the first time it is chosen and only shown after that.
            // Tabs never added are left out of the hide calls.
            if (i == index && !tabs[i].isAdded()) t.add(R.id.main_frame, tabs[i], "tab" + i);
            else if (i == index) t.show(tabs[i]);
            else if (tabs[i].isAdded()) t.hide(tabs[i]);
        }
        t.commit();
        // Switching tabs always closes the publish menu.
        releasePanel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_release) {
            // The publish button only toggles the menu open or closed.
            releasePanel.setVisibility(releasePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        releasePanel.setVisibility(View.GONE);
        // A missing "userid" entry is treated as logged out. The login screen opens and no form
        // does.
        if (XTZTool.readData(this, "userid") == null) {
            startActivity(new android.content.Intent(this, LoginActivity.class));
            Toast.makeText(this, "请先登录！", Toast.LENGTH_SHORT).show();
        } else {
            // The goods id opens ReleaseGoodsActivity; the other menu entry opens
            // ReleaseAskForActivity.
            startActivity(new android.content.Intent(this, id == R.id.main_release_goods ? ReleaseGoodsActivity.class : ReleaseAskForActivity.class));
        }
    }
}
