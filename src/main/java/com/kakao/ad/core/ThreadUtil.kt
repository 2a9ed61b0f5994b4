/*
 * Dispatches blocks between the main thread and a shared background pool. It decides where a block
 * runs by comparing the current thread against the main looper's thread.
 */
package com.kakao.ad.core

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ThreadUtil {

    private val mainThread: Thread = Looper.getMainLooper().thread
    private val mainHandler = Handler(Looper.getMainLooper())
    private val backgroundExecutor: Executor = AsyncTask.THREAD_POOL_EXECUTOR

    fun isMainThread() = Thread.currentThread() == mainThread

    fun isBackgroundThread() = Thread.currentThread() != mainThread

    fun runInBackground(block: () -> Unit) {
        // Any non-main thread counts as background, so there the block runs inline on the caller's
        // thread.
        if (isBackgroundThread()) {
            block()
        } else {
            backgroundExecutor.execute(BlockRunnable(block))
        }
    }

    fun runOnMainThread(block: () -> Unit) {
        if (isMainThread()) {
            block()
        } else {
            mainHandler.post(BlockRunnable(block))
        }
    }

    /**
     * Unlike runInBackground, this always queues the block on the pool, even when called from a
     * background thread.
     */
    fun runAsyncInBackground(block: () -> Unit) {
        backgroundExecutor.execute(BlockRunnable(block))
    }
}
