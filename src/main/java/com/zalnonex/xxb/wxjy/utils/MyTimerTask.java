/*
 * Scrolls LoopView to targetIndex in 10-pixel steps, because speed ±1000 gives 1000*10/1000. The
 * first tick computes the distance from the currently selected item. The last step is shortened to
 * what remains, and then the timer is cancelled and message 2000 is posted.
 */
package com.zalnonex.xxb.wxjy.utils;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {
    float remainingDistance;
    final int targetIndex;
    final LoopView loopView;
    final Timer timer;
    float speed;

    MyTimerTask(LoopView loopview, int targetIndex, Timer timer) {
        loopView = loopview; this.targetIndex = targetIndex;this.timer = timer;
        remainingDistance = 2.147484E+09F;
        speed = 0.0F;
    }

    public final void run() {
        if (remainingDistance == 2.147484E+09F) {
            // Example: target 5, current item 2, multiplier 1.5 and height 20 give 90, with speed
            // -1000. Each tick adds 10 to totalScrollY, so the scroll takes nine ticks.
            remainingDistance = (targetIndex - LoopView.getSelectItem(loopView)) * loopView.lineSpacingMultiplier * loopView.itemTextHeight;
            if (targetIndex > LoopView.getSelectItem(loopView))
                speed = -1000F;
            else
                speed = 1000F;
        }
        if (Math.abs(remainingDistance) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        } else {

            int i = (int) ((speed * 10F) / 1000F);
            // The last step is cut to the remaining distance: 4.5 left gives i=-4, leaving 0.5,
            // which stops the next tick.
            if (Math.abs(remainingDistance) < Math.abs(i))
                i = -(int) remainingDistance;
            LoopView loopview1 = loopView;
            loopview1.totalScrollY -= i;
            remainingDistance += i;
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
