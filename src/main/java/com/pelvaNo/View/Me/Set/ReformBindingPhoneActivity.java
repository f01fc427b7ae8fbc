/*
 * Screen for changing a bound phone number. It reuses the activity_binding_phone layout and shows
 * a third field for the new number. The clear icons for the first and third fields follow whether
 * those fields hold text, and tapping them empties the matching field. The submit button checks
 * the first number and then the new one, and shows a toast at the first empty or invalid entry.
 */
package com.pelvaNo.View.Me.Set;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;

/**
 * Uses the same layout ids as BindingPhoneActivity, so changes to that layout affect both screens.
 */
public class ReformBindingPhoneActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.binding_phone_edt1)
    EditText bindingPhoneEdt1;
    @BindView(R.id.binding_phone_close1)
    ImageView bindingPhoneClose1;
    @BindView(R.id.binding_phone_edt3)
    EditText bindingPhoneEdt3;
    @BindView(R.id.binding_phone_close3)
    ImageView bindingPhoneClose3;
    @BindView(R.id.binding_phone_btn)
    ImageView bindingPhoneBtn;
    @BindView(R.id.binding_phone_edt2)
    EditText bindingPhoneEdt2;
    @BindView(R.id.binding_phone_code)
    TextView bindingPhoneCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("改绑手机");
        // The third field is forced visible whatever the layout sets, because this screen needs
        // both the current number and a new one.
        bindingPhoneEdt3.setVisibility(View.VISIBLE);
        // Only the first and third fields get watchers, so only their clear icons toggle.
        bindingPhoneEdt1.addTextChangedListener(textWatcherEdt1);
        bindingPhoneEdt3.addTextChangedListener(textWatcherEdt3);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.head_layout_three_back, R.id.binding_phone_close1, R.id.binding_phone_code, R.id.binding_phone_close3, R.id.binding_phone_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.binding_phone_close1:
                bindingPhoneEdt1.setText("");
                break;
            case R.id.binding_phone_close3:
                bindingPhoneEdt3.setText("");
                break;
            case R.id.binding_phone_btn:
                String sbindingEdt1 = bindingPhoneEdt1.getText().toString();
                String sbindingEdt3 = bindingPhoneEdt3.getText().toString();
                // The checks stop at the first failure. For example, an empty first field shows
                // only the phone-number prompt, and the third field is not examined.
                if (sbindingEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else {
                    // isChinaPhoneLegal comes from BaseActivity; both numbers go through it and
                    // get the same message when it fails.
                    if (!isChinaPhoneLegal(sbindingEdt1)) {
                        showToast("请输入正确的手机号");
                    } else {
                        if (sbindingEdt3.length() == 0) {
                            showToast("请输入您的新手机号");
                        } else {
                            if (!isChinaPhoneLegal(sbindingEdt3)) {
                                showToast("请输入正确的手机号");
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shows the first field's clear icon only while that field holds text.
     */
    TextWatcher textWatcherEdt1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int len = editable.length();

            if (len == 0) {
                // INVISIBLE keeps the icon's space, so the field does not reflow as text appears.
                bindingPhoneClose1.setVisibility(View.INVISIBLE);
            } else {
                bindingPhoneClose1.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Same rule as the first watcher, applied to the new-number field and its clear icon.
     */
    TextWatcher textWatcherEdt3 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int len = editable.length();

            if (len == 0) {
                bindingPhoneClose3.setVisibility(View.INVISIBLE);
            } else {
                bindingPhoneClose3.setVisibility(View.VISIBLE);
            }
        }
    };
}
