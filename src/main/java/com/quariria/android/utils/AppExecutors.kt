/*
 * Lazily creates and caches three shared executors: one background thread, a fixed pool of three
 * threads, and a main-thread executor that posts work through MainHandlerUtil. The diskIO,
 * networkIO and mainThread aliases return these same cached instances.
 */
package com.quariria.android.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {

    private var single: Executor? = null
    private var multi: Executor? = null
    private var main: Executor? = null

    @Synchronized
    fun singleExecutor(): Executor {
        return single ?: run {
            val theSingle: Executor = Executors.newSingleThreadExecutor()
            single = theSingle
            theSingle
        }
    }

    fun multiExecutor(): Executor {
        return multi ?: run {
            val theMulti: Executor = Executors.newFixedThreadPool(3)
            multi = theMulti
            theMulti
        }
    }

    private class MainThreadExecutor : Executor {
        override fun execute(command: Runnable) {
            MainHandlerUtil.post(command)
        }
    }

    fun mainExecutor(): Executor {
        return main ?: run {
            val theMain = MainThreadExecutor()
            main = theMain
            theMain
        }
    }

    fun diskIO() = singleExecutor()
    fun networkIO() = multiExecutor()
    fun mainThread() = mainExecutor()
}
