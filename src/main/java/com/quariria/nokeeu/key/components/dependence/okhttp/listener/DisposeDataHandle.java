/*
 * Pairs a result listener with the class the response should be parsed into, and the one-argument
 * constructor leaves that class null.
 */
package com.quariria.nokeeu.key.components.dependence.okhttp.listener;

/**
 * 结果监听与应答的解析类型
 */
public class DisposeDataHandle<T> {
    public DisposeDataListener mListener;
    public Class<T> mClass;

    public DisposeDataHandle(DisposeDataListener listener) {
        this(listener, null);
    }

    public DisposeDataHandle(DisposeDataListener listener, Class<T> clazz) {
        this.mListener = listener;
        this.mClass = clazz;
    }
}
