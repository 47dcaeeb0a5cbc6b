/*
 * Runs on the thread of the looper it was created on and maps LoopView message codes: 1000
 * redraws, 2000 reports that scrolling stopped, and 3000 handles the selection. The timer tasks
 * post these codes from their timer thread.
 */
package com.zalnonex.xxb.wxjy.utils;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    final LoopView loopView;

    MessageHandler(LoopView loopview) {
        loopView = loopview;
    }

    public final void handleMessage(Message paramMessage) {
        if (paramMessage.what == 1000)
            loopView.invalidate();
        if (paramMessage.what == 2000)
            LoopView.onScrollStopped(loopView);
        else
            if (paramMessage.what == 3000)
                loopView.handleSelect();
        super.handleMessage(paramMessage);
    }
}
