/*
 * Runs one maintenance pass over a message queue and schedules the next. Each pass counts
 * unanswered messages, removes messages with no protocol or in a finished state, and fails
 * requests past their timeout. Passes repeat every second through the Handler message
 * LOOP_MSG_CODE until the queue is empty; then pending loop messages are cancelled and no new one
 * is posted.
 */
package com.quariria.nokeeu.key.xplan.transport;

import android.os.Handler;

import com.quariria.nokeeu.key.components.implementation.log.LogUtils;
import com.quariria.nokeeu.key.exception.QuaririaException;
import com.quariria.nokeeu.key.tools.DKString;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class XMessageLooper {
    /**
     * Used only to post and cancel the delayed loop message; the handler decides what runs when it
     * arrives.
     */
    final static int LOOP_MSG_CODE = 0x1010;
    private Handler handler;
    private XMessageQueue transport;

    XMessageLooper(Handler handler) {
        this.handler = handler;
    }

    private final String TAG = "XMessageLooper";

    final void loop(XMessageQueue transport) {
        if (transport == null) {
            return;
        }

        // The last transport passed in is kept; a null argument returns before this line and
        // leaves the previous one in place.
        this.transport = transport;

        // One timestamp is taken per pass, so every message in the pass is timed out against the
        // same moment.
        long now = System.currentTimeMillis();
        //　判断消息队列状态

        List<XMessage> messages = this.transport != null ? this.transport.getMessages() : new CopyOnWriteArrayList<>();
        if (messages.isEmpty()) {
            LogUtils.i(TAG, "no send model, size is empty");
            // With an empty queue, polling stops here; another LOOP_MSG_CODE must be sent to start
            // it again.
            if (null != handler) handler.removeMessages(LOOP_MSG_CODE);
            return;
        }

        int finalResultCount = 0;
        List<XMessage> messages2 = this.transport != null ? this.transport.getMessages() : new CopyOnWriteArrayList<>();
        Iterator<XMessage> iterator = messages2.iterator();
        while (iterator.hasNext()) {
            XMessage message = iterator.next();
            if (message.getState() != 40) {
                finalResultCount++;
            }
        }
        if (finalResultCount > 0) {
            LogUtils.v(TAG, DKString.format("there is %d items not receive final answer", finalResultCount));
        }
        // 检测是否有超时或拒绝请求
        List<XMessage> messages3 = this.transport != null ? this.transport.getMessages() : new CopyOnWriteArrayList<>();
        // Entries are removed from the list while it is being walked. With a CopyOnWriteArrayList,
        // as in the fallback, the walk runs over a snapshot and is not disturbed.
        for (final XMessage message : messages3) {
            if (message == null) {
                continue;
            }
            //　判断协议是否为空
            if (message.protocol == null) {
                List<XMessage> messages4 = this.transport != null ? this.transport.getMessages() : new CopyOnWriteArrayList<>();
                messages4.remove(message);
                continue;
            }
            //　判断消息状态
            if (40 == message.getState()) {
                List<XMessage> messages5 = this.transport != null ? this.transport.getMessages() : new CopyOnWriteArrayList<>();
                messages5.remove(message);
                continue;
            }
            //　判断消息等待状态
            if (30 == message.getState()) {
                //　判断是否可销毁
                if (message.canDestroy()) {
                    // A state-30 message stays queued, and is never timed out, until canDestroy
                    // returns true.
                    List<XMessage> messages6 = this.transport != null ? this.transport.getMessages() : new CopyOnWriteArrayList<>();
                    messages6.remove(message);
                }
                continue;
            }
            //　已超时的消息移除
            if (60 == message.getState()) {
                // disposeTimeout sets state 60, so a timed-out request is failed on one pass and
                // removed on the next.
                List<XMessage> messages7 = this.transport != null ? this.transport.getMessages() : new CopyOnWriteArrayList<>();
                messages7.remove(message);
                continue;
            }
            //　支持超时处理的消息
            if (20 == message.getState() && message.supportTimeout()) {
                //　判断是否超时
                if (message.isTimeout(now)) {
                    //　处理超时
                    disposeTimeout(message);
                }
                continue;
            }
        }

        // 执行完成后，延时下次轮询时间
        if (null != handler) handler.sendEmptyMessageDelayed(LOOP_MSG_CODE, 1000);
    }

    /**
     * Without a responser the state stays 20, so the message is checked again on every later pass.
     */
    private void disposeTimeout(XMessage message) {
        LogUtils.e(TAG, "disposeTimeout: " + message.getDescription());
        if (message.responser != null) {
            //　超时
            message.updateState(60);
            message.responser.onFailure(new QuaririaException(3002));
        }
    }
}
