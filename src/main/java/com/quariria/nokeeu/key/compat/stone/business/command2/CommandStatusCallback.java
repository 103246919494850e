/*
 * Callback pair in which onStatus delivers a VckCommandBean and onError delivers the same kind of
 * bean together with a StoneBusinessError.
 */
package com.quariria.nokeeu.key.compat.stone.business.command2;

import com.quariria.nokeeu.key.compat.stone.business.bean.VckCommandBean;
import com.quariria.nokeeu.key.compat.stone.business.error.StoneBusinessError;

/**
 * 兼容接口的车控状态回调
 */
public interface CommandStatusCallback {
    void onStatus(VckCommandBean bean);

    void onError(VckCommandBean bean, StoneBusinessError error);
}
