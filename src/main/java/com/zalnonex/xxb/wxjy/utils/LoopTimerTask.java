/*
 * Fling animation run by a Timer. The first tick clamps the initial velocity to ±2000. Each later
 * tick moves LoopView.totalScrollY by velocity/100 and brings the velocity 20 closer to zero. Once
 * the magnitude is 20 or less, the timer is cancelled and message 2000 is posted; otherwise
 * message 1000 asks for a redraw.
 */
package com.zalnonex.xxb.wxjy.utils;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
    float velocity;
    final float initialVelocity;
    final LoopView loopView;
    final Timer timer;

    LoopTimerTask(LoopView loopview, float initialVelocity, Timer timer) {
        loopView = loopview;this.initialVelocity = initialVelocity;this.timer = timer;
        // This sentinel means "not yet initialized"; the first run replaces it.
        velocity = 2.147484E+09F;
    }

    public final void run() {
        // Clamping example: an initial velocity of 3500 becomes 2000, while -150 is kept as -150.
        if (velocity == 2.147484E+09F)
            if (Math.abs(initialVelocity) > 2000F)
                if (initialVelocity > 0.0F) {
                    velocity = 2000F;
                } else {
                    velocity = -2000F;
                }
            else {
            velocity = initialVelocity;
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // Example: a velocity of 2000 moves the offset by 20 pixels; the next tick, at 1980, moves
        // it by 19.
        int i = (int) ((velocity * 10F) / 1000F);
        LoopView loopview1  = loopView;
        loopview1.totalScrollY -= i;
        if (!loopView.isLoop){
            // Without looping, the offset is clamped at the first or last item. Velocity is set to
            // ±40, which the decay below cuts to ±20, so the next tick stops the fling.
            if (loopView.totalScrollY <=(int)(-loopView.positon*(loopView.lineSpacingMultiplier * loopView.itemTextHeight))){
                velocity = 40F;
                loopView.totalScrollY = (int)(-loopView.positon*(loopView.lineSpacingMultiplier * loopView.itemTextHeight));
            }else if (loopView.totalScrollY >=(int)( (loopView.arrayList.size()-1-loopView.positon) * (loopView.lineSpacingMultiplier * loopView.itemTextHeight))){
                loopView.totalScrollY = (int)( (loopView.arrayList.size()-1-loopView.positon)*(loopView.lineSpacingMultiplier * loopView.itemTextHeight));
                velocity = -40F;
            }
        }
        if (velocity < 0.0F)
            velocity += 20F;
        else {
            velocity -= 20F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
