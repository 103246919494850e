package com.quariria.nokeeu.key.pool;

import com.quariria.nokeeu.key.multiton.Multiton;

/**
 * 以字符串为键的多例池
 */
public abstract class MultitonPool<T> extends Multiton<T> {
}
