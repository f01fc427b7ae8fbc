/*
 * Shows the text messages of one single chat and sends new ones. The partner comes from the intent
 * extras. onResume rebuilds the list from the SDK's stored conversation, so messages that arrived
 * while the screen was hidden appear on return. send creates the conversation on first use and
 * reloads the list only after the SDK confirms delivery.
 */
package com.pelvaNo.JGIM;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvaNo.JGIM.utils.ToastUtil;
import com.pelvaNo.R;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

/**
 * The single chat with one user (extras targetId, targetAppKey, conv_title): lists the text
 * messages of the conversation and sends new ones.
 */
public class ChatActivity extends AppCompatActivity {
    private String targetId, targetAppKey, title;
    /**
     * Backs the ArrayAdapter directly, so any change needs notifyDataSetChanged to show.
     */
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView list;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        targetId = getIntent().getStringExtra("targetId");
        targetAppKey = getIntent().getStringExtra("targetAppKey");
        title = getIntent().getStringExtra("conv_title");
        ((TextView) findViewById(R.id.chat_title)).setText(title);
        list = (ListView) findViewById(R.id.chat_list);
        input = (EditText) findViewById(R.id.chat_input);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        findViewById(R.id.chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input that is only whitespace is treated as empty and ignored.
                send(input.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from another screen.
        showMessages();
    }

    private void showMessages() {
        // The list is rebuilt from scratch each time, so calling this repeatedly never duplicates
        // rows.
        rows.clear();
        UserInfo me = JMessageClient.getMyInfo();
        Conversation conv = JMessageClient.getSingleConversation(targetId, targetAppKey);
        // With no logged-in user or no existing conversation, the list stays empty.
        if (me != null && conv != null) {
            for (Message message : conv.getAllMessage()) {
                // Images, voice and other content types are skipped.
                if (!(message.getContent() instanceof TextContent)) {
                    continue;
                }
                // Senders are compared by username. Own messages are labelled "我" and all others
                // use the conversation title.
                boolean mine = me.getUserName().equals(message.getFromUser().getUserName());
                rows.add((mine ? "我" : title) + ": " + ((TextContent) message.getContent()).getText());
            }
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the newest row.
        list.setSelection(rows.size() - 1);
    }

    private void send(String text) {
        if (text.length() == 0) {
            return;
        }
        Conversation conv = JMessageClient.getSingleConversation(targetId, targetAppKey);
        if (conv == null) {
            // The first send to a partner creates the conversation. The code treats a null result
            // as "not logged in" and shows a login toast.
            conv = Conversation.createSingleConversation(targetId, targetAppKey);
        }
        if (conv == null) {
            ToastUtil.shortToast(this, "发送失败,请先登录");
            return;
        }
        Message message = conv.createSendTextMessage(text);
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // Response code 0 means success. Only then is the input cleared, so failed text
                // stays in the box for another try.
                if (responseCode == 0) {
                    input.setText("");
                    showMessages();
                } else {
                    ToastUtil.shortToast(ChatActivity.this, "发送失败" + responseMessage);
                }
            }
        });
        // The callback above must be set before sending, or the completion result is never
        // delivered.
        JMessageClient.sendMessage(message);
    }
}
