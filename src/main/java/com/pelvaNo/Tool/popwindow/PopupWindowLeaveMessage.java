/*
 * Shows a bottom message-entry popup over a dimmed activity and hands the typed text to a
 * listener. show lowers window opacity to 0.7 and the constructor's dismiss listener restores it
 * to 1, so both cast the context to an Activity. The send button routes through onClick, which
 * rejects empty text before calling the listener.
 */
package com.pelvaNo.Tool.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.pelvaNo.R;

public class PopupWindowLeaveMessage implements View.OnClickListener {

    private PopupWindow window;
    Context context;
    LeaveMessageListener listener;

    private final Button bottom_leave_message_btn_send;
    private final EditText bottom_leave_message_edt;
    private final Button bottom_leave_message_keyboard;


    public PopupWindowLeaveMessage(final Context context) {
        this.context = context;
        window = new PopupWindow(context);

        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_leave_message, null);
        bottom_leave_message_edt = (EditText)contentView.findViewById(R.id.bottom_leave_message_edt);
        bottom_leave_message_btn_send = (Button)contentView.findViewById(R.id.bottom_leave_message_btn_send);
        bottom_leave_message_keyboard = (Button)contentView.findViewById(R.id.bottom_leave_message_keyboard);

        bottom_leave_message_btn_send.setOnClickListener(this);
        // The keyboard button shares this handler but matches no case in onClick, so tapping it
        // does nothing.
        bottom_leave_message_keyboard.setOnClickListener(this);
        window.setContentView(contentView);
    }

    /**
     * 设置按钮的监听
     *
     * @param listener
     */
    public void setPopupWindowLeaveMessage(LeaveMessageListener listener) {
        this.listener = listener;
    }

    public interface LeaveMessageListener {

        void onSendBtnClicked(String text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_leave_message_btn_send:
                // Without a listener the tap is ignored and the text stays in the field.
                if (listener != null) {


                    String sendText = bottom_leave_message_edt.getText().toString();
                    // Only a zero-length string is rejected; text made only of spaces is still
                    // sent.
                    if(sendText.length() == 0){
                        Toast.makeText(context, "请输入要发送的内容", Toast.LENGTH_SHORT).show();
                    }else{
                        // The text is already captured in sendText, so the field is cleared for
                        // the next message before the listener runs.
                        bottom_leave_message_edt.setText("");
                        listener.onSendBtnClicked(sendText);

                    }
                }
                break;

            default:
                break;
        }
    }


    public void show(View anchorView) {
        // Dims the activity behind the popup; the dismiss listener set in the constructor undoes
        // this.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.7f;
        ((Activity) context).getWindow().setAttributes(lp);
        // The window fills the screen and is placed at the bottom of anchorView's window, at
        // offset 0,0.
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        window.update();
    }

    public void dismiss() {
        window.dismiss();
    }
}
