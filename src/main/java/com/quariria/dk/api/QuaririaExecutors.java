/*
 * Provides shared threads for the SDK: a bounded pool for parallel tasks, the main thread, and two
 * single-thread handlers for work and for exit tasks. Each is created once, when the class first
 * loads.
 */
package com.quariria.dk.api;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.quariria.dk.log.DkLogUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class QuaririaExecutors {

    // Core pool size is twice the CPU count
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT * 2;
    private static final int MAXIMUM_POOL_SIZE = 100;
    private static final int KEEP_ALIVE_SECONDS = 60;

    /**
     * With 2×CPU core threads busy, new tasks first fill this queue of 100. Only after that does
     * the pool grow toward 100 threads.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<>(100);

    private static final String WORK_THREAD_NAME = "sdk_work_thread";

    /**
     * An executor that can be used to execute tasks in parallel.
     */
    private static final ExecutorService THREAD_POOL_EXECUTOR;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            // Pool threads are numbered in creation order, starting at thread-pool-0.
            return new Thread(r, "thread-pool-" + mCount.getAndIncrement());
        }
    };

    static {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                sPoolWorkQueue, sThreadFactory,
                new RejectedExecutionHandler() {
                    @Override
                    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                        // Reached when 100 threads are busy and the queue is full; the task is
                        // logged here and not run.
                        DkLogUtils.i("QuaririaExecutors", "enter rejectedExecution");
                    }
                });
        THREAD_POOL_EXECUTOR = threadPoolExecutor;
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final Handler sdkWorkThreads;

    private static final Handler sdkExitThreads;

    static {
        HandlerThread workHandlerThread = new HandlerThread(WORK_THREAD_NAME);
        workHandlerThread.start();
        // Each handler runs its posted tasks one at a time, in order, on its own thread.
        sdkWorkThreads = new Handler(workHandlerThread.getLooper());
        HandlerThread exitHandlerThread = new HandlerThread("sdk_exit_thread");
        exitHandlerThread.start();
        sdkExitThreads = new Handler(exitHandlerThread.getLooper());
        HandlerThread okhttpThread = new HandlerThread("quariria_okhttp_thread");
        okhttpThread.start();
        okhttpThread.quit();
    }

    /**
     * 异步任务线程池
     *
     * @param runnable 执行的Runnable
     */
    public static void runOnCacheThread(Runnable runnable) {
        THREAD_POOL_EXECUTOR.execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * 执行工作线程，不要阻塞线程
     *
     * @param runnable 执行的Runnable
     */
    public static void runOnWorkThread(Runnable runnable) {
        //如果当前是工作线程,则直接执行
        if (Thread.currentThread().getName().equals(WORK_THREAD_NAME)) {
            runnable.run();
            return;
        }
        sdkWorkThreads.post(runnable);
    }

    /**
     * 执行退出线程，不要阻塞线程
     *
     * @param runnable 执行的Runnable
     */
    public static void runOnExitThread(Runnable runnable) {
        sdkExitThreads.post(runnable);
    }

    public static boolean isMainThread() {
        // Compares thread ids against the main Looper's thread.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

}
