/*
 * A compound view for a bottom message bar. It inflates its layout into itself, wires its send and
 * keyboard buttons and both face icons to one click handler, and passes the typed text out through
 * a listener. All three constructors run the same init, so the child views exist whether the bar
 * is built in code or from XML. Only the send button has behavior in onClick; every other
 * registered click falls to the default case.
 */
package com.pelvaNo.Tool.RelativeLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelvaNo.R;

public class BottomRelative extends RelativeLayout implements View.OnClickListener{
    Context context;
    /**
     * Null until setBottomRelativeMenuListener is called; while it is null, pressing send does
     * nothing.
     */
    BottomRelativeMenuListener listener;

    private EditText edt;
    private ImageView imv_off;
    private ImageView imv_on;
    private Button btn_send;
    private Button keyboard;

    public BottomRelative(Context context) {
        super(context);
        init(context, null);
    }

    public BottomRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BottomRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with this as root attaches the layout's views directly under this
        // RelativeLayout, so it must run before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.bottom_leave_message,this);
        edt = (EditText) findViewById(R.id.bottom_leave_message_edt);
        imv_off = (ImageView) findViewById(R.id.bottom_leave_message_face_normal);
        imv_on = (ImageView) findViewById(R.id.bottom_leave_message_face_checked);
        btn_send = (Button) findViewById(R.id.bottom_leave_message_btn_send);
        keyboard = (Button) findViewById(R.id.bottom_leave_message_keyboard);
        imv_on.setOnClickListener(this);
        imv_off.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        keyboard.setOnClickListener(this);
    }

    /**
     * Replaces any earlier listener; passing null turns off send handling.
     */
    public  void setBottomRelativeMenuListener(BottomRelativeMenuListener listener){
        this.listener = listener;
    }

    public interface BottomRelativeMenuListener{
        /**
         * Of these methods, only onSendBtnClicked is called by this class.
         */
        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        /**
         * 点击发送
         * @param content
         */
        void onSendBtnClicked(String content);
        void onToggleEmojiconClicked();
        /**
         * 点击edittext返回
         */
        void onEditTextClicked();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bottom_leave_message_btn_send:
                // With no listener, pressing send leaves the text in place and shows no toast.
                if(listener != null){
                    String content = edt.getText().toString();
                    // Only an empty string is rejected; whitespace such as " " has length 1 and is
                    // sent.
                    if(content.length() == 0){
                        Toast.makeText(context,"请输入要发送的内容",Toast.LENGTH_SHORT).show();
                    }else{
                        // The field is cleared before the callback, which receives the text saved
                        // in content, not the now-empty field.
                        edt.setText("");
                        listener.onSendBtnClicked(content);
                    }
                }
                break;
            default:
                break;

        }
    }
}
