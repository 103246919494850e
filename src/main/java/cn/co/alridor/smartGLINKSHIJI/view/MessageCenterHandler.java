/*
 * Runs LoopViewCenter work on this handler's thread by message code: 1000 redraws, 2000 finishes
 * the scroll, and 3000 reports the selected item. Other codes do nothing here.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.os.Handler;
import android.os.Message;

public class MessageCenterHandler extends Handler {
    final LoopViewCenter loopView;

    MessageCenterHandler(LoopViewCenter loopView) {
        super();
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000) {
            loopView.invalidate();
        }
        if (msg.what == 2000) {
            LoopViewCenter.finishScroll(loopView);
        } else if (msg.what == 3000) {
            loopView.notifyItemSelected();
        }
        super.handleMessage(msg);
    }
}
