/*
 * Draws a wheel of text rows and turns drags, flings and taps into a single scroll offset. Drags
 * change totalScrollY directly in onTouchEvent, while flings and taps start timer tasks that are
 * handed the view and its Timer. onDraw and getSelectItem both work from positon plus totalScrollY
 * divided by the row height.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 滚轮选择器。totalScrollY is the scroll in px from the item at positon (positive shows later
 * items); a fling runs LoopTimerTask, a tap runs MyTimerTask to the tapped row, and both end in
 * onScrollStopped, which snaps to the nearest row and reports it to the LoopListener.
 */
public class LoopView extends View {
    /**
     * onMeasure makes the view five rows tall, and onDraw draws k from -3 to 3, one spare row past
     * each edge for rows partly scrolled in.
     */
    private static final int VISIBLE_ROWS = 5;

    Handler handler;
    List<String> arrayList = new ArrayList<>();
    /**
     * When true, indexes wrap modulo the list size in drawing, taps and selection; otherwise they
     * are clamped.
     */
    boolean isLoop;
    int totalScrollY;
    int positon;
    /**
     * Rows are twice the text size: 16sp at scaledDensity 3 gives 48 px text, 96 px rows and a 480
     * px view.
     */
    float lineSpacingMultiplier = 2.0F;
    int itemTextHeight;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private LoopListener loopListener;
    /**
     * Only one animation runs at a time: newTimer cancels the previous Timer, and ACTION_DOWN
     * cancels it too.
     */
    private Timer timer;
    private float lastY;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new MessageHandler(this);
        paintOuter.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFAFAFAF);
        paintCenter.set(paintOuter);
        paintCenter.setColor(0xFF313131);
        itemTextHeight = (int) paintCenter.getTextSize();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                timer = newTimer();
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0, 20);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // With 96 px rows, a tap 150 px below centre rounds 1.5625 to 2 and targets the
                // row two below the selection.
                int target = getSelectItem(LoopView.this) + Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                if (!isLoop) {
                    target = Math.max(0, Math.min(arrayList.size() - 1, target));
                }
                timer = newTimer();
                timer.schedule(new MyTimerTask(LoopView.this, target, timer), 0, 10);
                return true;
            }
        });
    }

    /**
     * 设置条目和选中的下标
     */
    public void setItems(List<String> items, int position) {
        // The list is kept by reference, not copied. A position outside it is clamped, and an
        // empty list gives 0.
        arrayList = items;
        positon = Math.max(0, Math.min(items.size() - 1, position));
        totalScrollY = 0;
        invalidate();
    }

    public void setLoopListener(LoopListener loopListener) {
        this.loopListener = loopListener;
    }

    /**
     * 当前选中的下标
     */
    public int getSelectedItem() {
        return getSelectItem(this);
    }

    static int getSelectItem(LoopView view) {
        int n = view.arrayList.size();
        int i = view.positon + Math.round(view.totalScrollY / view.itemHeight());
        // With 96 px rows, positon 3 and totalScrollY 250, 250/96 rounds to 3, giving 6; looping
        // over 5 rows turns -2 into 3.
        return view.isLoop ? (i % n + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    /**
     * 滚动停下：对齐到最近的一行，然后通知选中
     */
    static void onScrollStopped(LoopView view) {
        float h = view.itemHeight();
        // With 96 px rows, 250 rounds to 3 rows, or 288 px. Without looping it is then held
        // between the first and last rows: positon 3 of 5 allows -288 to 96, so 288 becomes 96.
        int aligned = Math.round(Math.round(view.totalScrollY / h) * h);
        if (!view.isLoop) {
            aligned = Math.max(Math.round(-view.positon * h), Math.min(Math.round((view.arrayList.size() - 1 - view.positon) * h), aligned));
        }
        view.totalScrollY = aligned;
        view.invalidate();
        view.handler.sendEmptyMessage(3000);
    }

    void handleSelect() {
        if (loopListener != null) {
            loopListener.onItemSelect(getSelectItem(this));
        }
    }

    private float itemHeight() {
        return lineSpacingMultiplier * itemTextHeight;
    }

    private Timer newTimer() {
        if (timer != null) {
            timer.cancel();
        }
        return new Timer();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, but height ignores it and is always five rows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (VISIBLE_ROWS * itemHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = arrayList.size();
        if (n == 0) {
            return;
        }
        float h = itemHeight();
        // floor keeps offset in [0, h) even for negative scrolls: -50 with 96 px rows gives rows
        // -1 and offset 46, which puts positon 50 px below centre.
        int rows = (int) Math.floor(totalScrollY / h);
        float offset = totalScrollY - rows * h;
        float centerY = getHeight() / 2f;
        for (int k = -VISIBLE_ROWS / 2 - 1; k <= VISIBLE_ROWS / 2 + 1; k++) {
            int i = positon + rows + k;
            if (isLoop) {
                i = (i % n + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = centerY + k * h - offset;
            // Glyphs stand about 0.7 of the text size above the baseline, so +0.35 centres them.
            canvas.drawText(arrayList.get(i), getWidth() / 2f, y + itemTextHeight * 0.35f, Math.abs(y - centerY) < h / 2 ? paintCenter : paintOuter);
        }
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintOuter);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintOuter);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector reports a fling or tap, the switch is skipped, so its timer task ends
        // that motion rather than onScrollStopped.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (timer != null) {
                    timer.cancel();
                }
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y is used; moving the finger up makes the scroll positive and brings
                // later rows to the centre.
                totalScrollY += Math.round(lastY - event.getRawY());
                lastY = event.getRawY();
                invalidate();
                break;
            default:
                onScrollStopped(this);
                break;
        }
        return true;
    }
}
