/*
 * A full-width dialog anchored to the bottom of the screen, holding a text box and a send button.
 * Each tap on send trims the text and hands it to the listener set through setmOnTextSendListener.
 * The dialog clears the box and dismisses itself only when the trimmed text is non-empty.
 */
package com.zalnonex.xxb.wxjy.window;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.zalnonex.xxb.wxjy.R;

/**
 * 底部评论输入框：点发送把文字交给监听；有内容时清空并关闭
 */
public class InputTextMsgDialog extends Dialog {
    /**
     * The click handler reads this field on every tap, so a listener set or replaced after
     * onCreate still takes effect.
     */
    private OnTextSendListener mOnTextSendListener;

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

    public InputTextMsgDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.input_text_msg_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window settings come after setContentView and make the dialog span the full width,
        // wrap its content's height and sit at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText editText = findViewById(R.id.input_text_msg_edit);
        findViewById(R.id.input_text_msg_send).setOnClickListener(v -> {
            // Trimming means "  hi " is sent as "hi", and input made only of spaces becomes an
            // empty string.
            String msg = editText.getText().toString().trim();
            // The listener also receives the empty string; in that case the dialog stays open and
            // the box keeps its text.
            mOnTextSendListener.onTextSend(msg);
            if (!msg.isEmpty()) {
                editText.setText("");
                dismiss();
            }
        });
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }
}
