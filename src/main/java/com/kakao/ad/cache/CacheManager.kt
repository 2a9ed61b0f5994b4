/*
 * Stores string payloads in an EventJournal and hands them back one at a time to dataHandler. The
 * journal is built on the constructing thread; after that, journal work runs as tasks on a single
 * worker thread. writeData appends on that worker, and readData wraps the next unread entry in a
 * CachedEntry. The handler settles that entry with abort, which frees it for a later read, or with
 * remove, which deletes it. Writes and settlements that succeed then queue a trim when the journal
 * asks for one.
 */
package com.kakao.ad.cache

import android.content.Context
import com.kakao.ad.cache.EventJournal.JournalReader
import com.kakao.ad.log.AdLogger
import com.kakao.ad.report.ErrorReporter
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 캐시 파일에 데이터를 저장하고 읽기 위한 매니저입니다.
 *
 * @property dataHandler 캐시된 데이터 핸들러
 */
class CacheManager(context: Context, private val dataHandler: (CachedEntry) -> Unit) {

    /**
     * With core size 0, at most one thread and an unbounded queue, tasks run one after another in
     * submission order, so the journal, which takes no locks, sees no concurrent calls; the thread
     * ends after 60 seconds idle.
     */
    private val executor = ThreadPoolExecutor(
        0, 1,
        60L, TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>()
    )
    private val journal = EventJournal(context.filesDir.toString() + "/kakaoad_cache")
    /**
     * These flags are true while a read or trim task is queued, so repeated calls add no duplicate
     * tasks.
     */
    private val readScheduled = AtomicBoolean(false)
    private val trimScheduled = AtomicBoolean(false)

    /**
     * 캐시에 저장된 데이터를 읽기위한 메서드입니다.
     */
    fun readData() {
        if (readScheduled.compareAndSet(false, true)) {
            executor.execute {
                // The flag is cleared before reading, so a readData call made while this task runs
                // queues a new task rather than being lost.
                readScheduled.set(false)
                // This is null when the journal is empty or every entry already has an open
                // reader.
                val reader = journal.openNextReader()
                if (reader != null) {
                    val entry = CachedEntry(reader)
                    // The handler runs on the worker thread and should end with abort or remove,
                    // since an unsettled entry stays marked as being read and later reads skip it.
                    dataHandler.invoke(entry)
                }
            }
        }
    }

    /**
     * 캐시에 데이터를 쓰기위한 메서드입니다.
     *
     * @param getData 쓰기를 시도하는 데이터
     */
    fun writeData(getData: () -> String?) {
        // The time is taken when the caller asks, not when the task runs, and this decides the
        // entry's place in the journal and when it expires.
        val timestamp = System.currentTimeMillis()
        executor.execute {
            // The supplier runs on the worker thread, and a null result writes nothing and
            // schedules no trim.
            val data = getData.invoke()
            if (data != null) {
                try {
                    journal.append(timestamp, data)
                } catch (e: IOException) {
                    AdLogger.Companion.warn("Failed to write data", e)
                    ErrorReporter.getInstance().report(RuntimeException("Failed to write data", e))
                    // A failed append skips the trim check, because the entry list may not have
                    // changed in a way that needs trimming.
                    return@execute
                }
                scheduleTrim()
            }
        }
    }

    /**
     * This is only called from worker tasks, so the shouldTrim check runs on the same thread as
     * the trim it queues.
     */
    private fun scheduleTrim() {
        if (journal.shouldTrim() && trimScheduled.compareAndSet(false, true)) {
            executor.execute {
                trimScheduled.set(false)
                try {
                    journal.trim()
                } catch (e: IOException) {
                    AdLogger.Companion.error("Failed to trim the cache", e)
                    ErrorReporter.getInstance().report(RuntimeException("Failed to trim the cache", e))
                }
            }
        }
    }

    /**
     * As an inner class it sends its close and remove calls through the outer executor, keeping
     * them in order with writes and trims.
     */
    inner class CachedEntry(private val reader: JournalReader) {

        /**
         * 읽기를 취소하기 위한 메서드입니다.
         */
        fun abort() {
            // Closing clears the entry's reading mark, so the next readData can hand out the same
            // entry again.
            executor.execute {
                try {
                    reader.close()
                } catch (e: IOException) {
                    AdLogger.Companion.error("Failed to abort data", e)
                    ErrorReporter.getInstance().report(RuntimeException("Failed to abort data", e))
                    return@execute
                }
                scheduleTrim()
            }
        }

        /**
         * 캐시에 저장된 데이터를 반환하기 위한 메서드입니다.
         *
         * @return 캐시에 저장된 데이터
         */
        fun getData(): String {
            // This returns the string captured when the reader was opened and runs on the caller's
            // thread without using the executor.
            return reader.getData()
        }

        /**
         * 캐시에 저장된 데이터를 삭제하기 위한 메서드입니다.
         */
        fun remove() {
            // This appends a REMOVED line and drops the entry from the list. If trim has already
            // evicted it, nothing more is written.
            executor.execute {
                try {
                    reader.remove()
                } catch (e: IOException) {
                    AdLogger.Companion.error("Failed to remove data", e)
                    ErrorReporter.getInstance().report(RuntimeException("Failed to remove data", e))
                    return@execute
                }
                scheduleTrim()
            }
        }
    }

}
