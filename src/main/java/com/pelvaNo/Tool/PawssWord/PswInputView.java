/*
 * Draws six boxes over an EditText and a dot for each typed digit. The constructor limits input to
 * six numeric password characters and adds a watcher. The watcher redraws on every change and
 * hands the full text to the InputCallBack once it reaches six characters.
 */
package com.pelvaNo.Tool.PawssWord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Six-box pay-password entry: digits only, shown as dots; once six digits are typed the
 * InputCallBack gets them.
 */
public class PswInputView extends EditText {

    private static final int LENGTH = 6;
    private InputCallBack inputCallBack;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PswInputView(Context context) {
        this(context, null);
    }

    public PswInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Both onDraw's dot count and the completion check rely on this six-character cap.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2);
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // This runs on every change that leaves six digits, so deleting one and typing it
                // again calls onInputFinish again; with no callback set, nothing is reported.
                if (s.length() == LENGTH && inputCallBack != null) {
                    inputCallBack.onInputFinish(s.toString());
                }
            }
        });
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height defaults to one box width, so a 600px-wide view asks for 100px. An exact
        // parent height, or a smaller at-most one, overrides this through resolveSize.
        setMeasuredDimension(width, resolveSize(width / LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float box = (float) getWidth() / LENGTH;
        float h = getHeight();
        int entered = getText().length();
        for (int i = 0; i < LENGTH; i++) {
            // super.onDraw is never called, so the digits themselves are not painted. A 100x100
            // box gets a dot of radius 12.5.
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, h - 1, borderPaint);
            if (i < entered) {
                canvas.drawCircle(i * box + box / 2, h / 2, Math.min(box, h) / 8, dotPaint);
            }
        }
    }

    public interface InputCallBack {
        void onInputFinish(String result);
    }
}
