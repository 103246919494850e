/*
 * Dispatches LoopView work by message code: 1000 invalidates the view, 2000 calls
 * LoopView.finishScroll, and 3000 calls notifyItemSelected. The no-argument Handler constructor
 * binds it to the constructing thread's Looper.
 */
package cn.co.alridor.smartGLINKSHIJI.view;

import android.os.Handler;
import android.os.Message;

/*package*/ final class MessageHandler extends Handler {
    final LoopView loopView;

    MessageHandler(LoopView loopView) {
        super();
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000) {
            loopView.invalidate();
        }
        if (msg.what == 2000) {
            LoopView.finishScroll(loopView);
        } else if (msg.what == 3000) {
            loopView.notifyItemSelected();
        }
        super.handleMessage(msg);
    }
}
