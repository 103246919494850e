package com.quariria.nokeeu.key.xplan.stub;

/**
 * 会话相关接口的占位对象（不持有状态）
 */
public final class SessionStub {
}
