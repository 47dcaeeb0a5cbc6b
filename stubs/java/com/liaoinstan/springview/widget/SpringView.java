// Stand-in for SpringView (com.liaoinstan.springview): pull-down refresh / pull-up load-more around one content view, driven by touch; FOLLOW style only, no spring animation.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.utils.DensityUtil;

public class SpringView extends FrameLayout {

    /** FOLLOW: header and footer slide in together with the content. */
    public enum Type { FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int touchSlop;
    /** Height of header and footer, also the pull needed to start a refresh or load. */
    private final int bar;
    private View content, header, footer;
    private OnFreshListener listener;
    private float startY;
    /** True from a started refresh/load until onFinishFreshAndLoad. */
    private boolean busy;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        bar = DensityUtil.dip2px(context, 60);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setType(Type type) {
        // FOLLOW is the only style: nothing to switch.
    }

    public void setHeader(View header) {
        this.header = swap(this.header, header);
    }

    public void setFooter(View footer) {
        this.footer = swap(this.footer, footer);
    }

    private View swap(View old, View view) {
        removeView(old);
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, bar));
        return view;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh or load-more: header and footer go back out of sight. */
    public void onFinishFreshAndLoad() {
        busy = false;
        scrollTo(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Header just above the top edge, footer just below the bottom edge.
        if (header != null) header.layout(0, -bar, r - l, 0);
        if (footer != null) footer.layout(0, b - t, r - l, b - t + bar);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The spinners run only while pulled into sight.
        if (header != null) header.setVisibility(t < 0 ? VISIBLE : INVISIBLE);
        if (footer != null) footer.setVisibility(t > 0 ? VISIBLE : INVISIBLE);
    }

    /** Whether the content can still scroll itself in that direction (-1 up, 1 down). */
    private boolean canScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            return false;
        }
        if (busy || ev.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        float dy = ev.getY() - startY;
        boolean pull = dy > touchSlop && header != null && !canScroll(-1)
                || dy < -touchSlop && footer != null && !canScroll(1);
        if (pull) startY = ev.getY();
        return pull;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (busy) return true;
                // Half the finger's travel, at most twice the bar height.
                int offset = (int) Math.max(-2 * bar, Math.min(2 * bar, (startY - ev.getY()) / 2));
                if (offset < 0 && (header == null || canScroll(-1))
                        || offset > 0 && (footer == null || canScroll(1))) {
                    offset = 0;
                }
                scrollTo(0, offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (busy) return true;
                int y = getScrollY();
                if (y <= -bar || y >= bar) {
                    // Pulled far enough: hold the header/footer in view until the caller finishes.
                    busy = true;
                    scrollTo(0, y < 0 ? -bar : bar);
                    if (listener != null) {
                        if (y < 0) listener.onRefresh();
                        else listener.onLoadmore();
                    }
                } else {
                    scrollTo(0, 0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
