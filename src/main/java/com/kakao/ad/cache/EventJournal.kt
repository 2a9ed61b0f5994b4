/*
 * Keeps a time-ordered queue of string entries backed by an append-only text file, in which each
 * line marks an entry as ADDED or REMOVED. On construction it recovers from a leftover backup
 * file, replays the journal into memory, and starts a fresh file if parsing fails. append and
 * reader removals write lines and adjust totalSize. trim evicts from the oldest end by age and
 * then by size, and compacts the file through a temp-and-backup rename once removals pile up. The
 * class takes no locks, so calls need to come one at a time.
 */
package com.kakao.ad.cache

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.util.LinkedList

class EventJournal(
    directoryPath: String,
    private val maxCachingSize: Long = MAX_CACHING_SIZE,
    private val maxCachingTime: Long = MAX_CACHING_TIME
) {

    private val directory = File(directoryPath)
    private val journalFile = File(directory, "event_journal")
    private val journalTmpFile = File(directory, "event_journal.tmp")
    private val journalBackupFile = File(directory, "event_journal.bkp")
    private val entries = EntryList()
    /**
     * This is the sum of JournalEntry.length, counted in characters of data, over the live
     * entries.
     */
    private var totalSize = 0L
    private var writer: BufferedWriter? = null
    /**
     * This counts journal lines that no longer describe a live entry and decides when the file is
     * compacted.
     */
    private var removedCount = 0

    init {
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("Failed to create the cache directory [path = $directory]")
        }
        if (journalBackupFile.exists()) {
            if (journalFile.exists()) {
                // If journal file also exists just delete backup file.
                journalBackupFile.delete()
            } else {
                // A backup with no journal means a rewrite stopped after the old journal was moved
                // aside, so the backup is restored.
                journalBackupFile.renameTo(journalFile)
            }
        }
        if (journalFile.exists()) {
            try {
                readJournal()
                writer = openAppendWriter(journalFile, true)
            } catch (e: IOException) {
                // If journal file is corrupt just delete and reopen.
                System.err.println(journalFile.toString() + " is corrupt, removing :: " + e)
                // The file is deleted before the rewrite so the corrupt contents are not kept as a
                // backup.
                journalFile.delete()
                rewriteJournal()
            }
        } else {
            rewriteJournal()
        }
    }

    @Throws(IOException::class)
    private fun readJournal() {
        journalFile.bufferedReader().use { reader ->
            val magic = reader.readLine()
            val version = reader.readLine()
            // The second header line only has to exist; rewriteJournal writes it as an empty line.
            if (MAGIC_V1 != magic || version == null) {
                throw IOException("unexpected journal header: [\"$magic\", \"$version\"]")
            }

            var lineCount = reader.lineSequence().onEach { line ->
                parseLine(line)
            }.count()

            for (entry in entries) {
                totalSize += entry.length
            }
            // Every line that was replayed but is not a live entry counts as removed. For example,
            // 5 ADDED and 2 REMOVED lines leave 3 entries, so 7 - 3 = 4.
            removedCount = lineCount - entries.size
        }

        if (journalTmpFile.exists()) {
            journalTmpFile.delete()
        }
    }

    @Throws(IOException::class)
    private fun rewriteJournal() {
        // Close the current writer and write all entries to a new file.
        writer?.close()

        // Entries are written to the temp file first, so the live journal is never half-written.
        journalTmpFile.bufferedWriter().use { writer ->
            writer.writeLine(MAGIC_V1)
            writer.newLine()

            entries.forEach { entry ->
                writer.writeLine("${entry.timestamp} ${entry.data} ${ENTRY_ADDED}")
            }
        }

        // The old journal becomes the backup before the temp file takes its name. A stop between
        // the two renames is then undone by the backup handling in init.
        if (journalFile.exists()) {
            deleteIfExists(journalBackupFile)
            journalFile.renameTo(journalBackupFile)
        }
        journalTmpFile.renameTo(journalFile)
        deleteIfExists(journalBackupFile)

        // The writer is reopened on the new file, and the removal count starts over because the
        // new file holds only ADDED lines.
        writer = openAppendWriter(journalFile, true)
        removedCount = 0
    }

    private fun needsRewrite(): Boolean {
        // Compaction waits for at least 1000 removals that also match or exceed the live count.
        // For example, 1200 removed with 800 live compacts, while 1200 with 1500 live does not.
        return removedCount >= REDUNDANT_OP_COMPACT_THRESHOLD && removedCount >= entries.size
    }

    /** Throws if the cache has been closed. */
    private fun checkNotClosed() {
        require(writer != null) { "Cache is already closed" }
    }

    /**
     * Returns true if a call to [trim] would remove an entry or rewrite the journal.
     */
    fun shouldTrim(): Boolean {
        // entries[0] has the smallest timestamp, so checking only the head is enough to tell
        // whether anything has expired.
        return if (!entries.isEmpty() && (isExpired(entries[0].timestamp) || totalSize > maxCachingSize)) {
            true
        } else needsRewrite()
    }

    /**
     * Removes expired and old entries if the size exceeds a threshold.
     */
    @Throws(IOException::class)
    fun trim() {
        checkNotClosed()
        // Expired entries go first, then the oldest ones until totalSize is no more than
        // maxCachingSize. These evictions can include entries that have an open reader.
        while (!entries.isEmpty() && isExpired(entries[0].timestamp)) {
            removeEntryAt(0)
        }
        while (!entries.isEmpty() && totalSize > maxCachingSize) {
            removeEntryAt(0)
        }
        if (needsRewrite()) {
            rewriteJournal()
        }
    }

    @Throws(IOException::class)
    private fun parseLine(line: String) {
        // The timestamp ends at the first space and the status starts after the last one, so the
        // data may contain spaces. For example, "17 a b ADDED" gives 17 and "a b".
        val firstSpace = line.indexOf(' ')
        if (firstSpace == -1) {
            throw IOException("unexpected journal line: $line")
        }

        val timestamp: Long = try {
            line.substring(0, firstSpace).toLong()
        } catch(e: NumberFormatException) {
            throw IOException("unexpected journal line: $line")
        }

        val secondSpace = line.lastIndexOf(' ')
        // This rejects empty data. In "5  ADDED" the two spaces sit at 1 and 2, and 1 + 1 >= 2.
        if (secondSpace == -1 || firstSpace + 1 >= secondSpace) {
            throw IOException("unexpected journal line: $line")
        }
        val data = line.substring(firstSpace + 1, secondSpace)
        val beginRemove = secondSpace + 1

        if (line.length - beginRemove == ENTRY_ADDED.length && line.endsWith(ENTRY_ADDED)) {
            entries.add(JournalEntry(timestamp, data))
        } else if (line.length - beginRemove == ENTRY_REMOVED.length && line.endsWith(ENTRY_REMOVED)) {
            // Removal matches by timestamp and data and drops the first equal entry; a REMOVED
            // line with no match changes nothing.
            entries.remove(JournalEntry(timestamp, data))
        } else {
            throw IOException("unexpected journal line: $line")
        }
    }

    /**
     * Append an entry to the journal.
     */
    @Throws(IOException::class)
    fun append(timestamp: Long, data: String) {
        checkNotClosed()
        val newEntry = JournalEntry(timestamp, data)
        entries.add(newEntry)
        totalSize += newEntry.length
        // Each line is flushed at once, so it reaches the file even if the writer is never closed.
        writer!!.writeLine("${newEntry.timestamp} ${newEntry.data} $ENTRY_ADDED").flush()
    }

    /**
     * Remove the entry in the specified position to the journal.
     */
    @Throws(IOException::class)
    private fun removeEntryAt(index: Int) {
        checkNotClosed()
        val removedEntry = entries.removeAt(index)
        totalSize -= removedEntry.length
        removedCount++
        writer!!.writeLine("${removedEntry.timestamp} ${removedEntry.data} $ENTRY_REMOVED").flush()
    }

    /**
     * Returns a reader for the first entry not being read, or null.
     * The reader must be closed or removed by the caller.
     */
    fun openNextReader(): JournalReader? {
        checkNotClosed()
        // Entries already handed out and not yet closed or removed are skipped, so two readers
        // never share an entry.
        val entry = entries.firstOrNull {
            !it.reading
        }
        if (entry != null) {
            entry.reading = true
            return object : JournalReader {

                private val timestamp = entry.timestamp
                private val data = entry.data

                private fun checkOpen() {
                    // Once close or remove clears the mark, any further close or remove on this
                    // reader throws.
                    if (!entry.reading) {
                        throw IllegalStateException("Reader is already closed")
                    }
                }

                override fun getData(): String {
                    return data
                }

                override fun close() {
                    checkNotClosed()
                    checkOpen()
                    entry.reading = false
                }

                override fun remove() {
                    checkNotClosed()
                    checkOpen()
                    val index = entries.indexOf(entry)
                    // The index can be -1 when trim has already evicted this entry, and then no
                    // second REMOVED line is written.
                    if (index >= 0) {
                        removeEntryAt(index)
                    }
                    entry.reading = false
                }
            }
        }
        return null
    }

    private fun isExpired(timestamp: Long): Boolean {
        val diff = System.currentTimeMillis() - timestamp
        // A negative age, meaning a timestamp later than the current clock, also counts as
        // expired.
        return 0 > diff || maxCachingTime < diff
    }

    /** Opens a UTF-8 buffered writer on the given file. */
    @Throws(FileNotFoundException::class)
    private fun openAppendWriter(file: File, append: Boolean): BufferedWriter {
        return OutputStreamWriter(FileOutputStream(file, append), Charsets.UTF_8).buffered()
    }

    /** Writes the line followed by a line separator. */
    @Throws(IOException::class)
    private fun BufferedWriter.writeLine(line: String): BufferedWriter {
        write(line)
        newLine()
        return this
    }

    @Throws(IOException::class)
    private fun deleteIfExists(file: File) {
        if (file.exists() && !file.delete()) {
            throw IOException("Failed to delete the file($file)")
        }
    }

    companion object {
        private const val MAGIC_V1 = "com.kakao.ad.signature.v1"
        private const val ENTRY_ADDED = "ADDED"
        private const val ENTRY_REMOVED = "REMOVED"
        private const val REDUNDANT_OP_COMPACT_THRESHOLD = 1000

        /**
         * This limit is 4,194,304 characters of data, compared against totalSize.
         */
        private const val MAX_CACHING_SIZE: Long = 4 * 1024 * 1024
        /**
         * This is 86,400,000 ms, or 24 hours.
         */
        private const val MAX_CACHING_TIME: Long = 24 * 60 * 60 * 1000
    }

    class JournalEntry(val timestamp: Long, val data: String) {
        val length: Long = data.length.toLong()

        var reading = false

        /**
         * Equality ignores the reading flag, so a REMOVED line replayed by parseLine matches its
         * ADDED entry.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is JournalEntry) return false
            return timestamp == o.timestamp && data == o.data
        }

        override fun hashCode(): Int = 31 * timestamp.hashCode() + data.hashCode()

        override fun toString(): String {
            return "Entry(timestamp=$timestamp, data=$data)"
        }
    }

    /**
     * A snapshot of the values for an entry.
     */
    interface JournalReader {
        fun getData(): String
        fun close()
        @Throws(IOException::class)
        fun remove()
    }

    internal class EntryList : LinkedList<JournalEntry>() {
        override fun add(element: JournalEntry): Boolean {
            var pos = lastIndex
            // Walking back from the tail steps over entries with an equal or later timestamp, so a
            // newer entry is placed right away, while ties land before existing equal entries. For
            // example, adding 3 to [1,3] gives [1,3new,3].
            while (0 <= pos && element.timestamp <= get(pos).timestamp) {
                pos--
            }
            super.add(pos + 1, element)
            return true
        }
    }

}
