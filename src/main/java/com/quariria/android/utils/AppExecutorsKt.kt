/*
 * Top-level shortcuts that hand a lambda to the matching AppExecutors executor; each returns at
 * once without waiting for the work to run.
 */
@file:JvmName("AppExecutorsKt")

package com.quariria.android.utils

/**
 * 在单一后台线程中执行
 */
fun singleThread(f: () -> Unit) {
    AppExecutors.singleExecutor().execute(f)
}

/**
 * 在多线程池中执行
 */
fun multiThread(f: () -> Unit) {
    AppExecutors.multiExecutor().execute(f)
}

/**
 * 在主线程中执行
 */
fun mainThread(f: () -> Unit) {
    AppExecutors.mainExecutor().execute(f)
}
