/*
 * Tracks downloaded bytes against a total length to decide when progress is worth reporting.
 */
package kr.mellevo.lib.io

import java.io.IOException

class ProgressedFileDownloader {
    class CancelException(detailMessage: String) : IOException(detailMessage)

    data class ProgressCondition(
        var length: Long = -1L,
        var current: Long = 0L
    ) {

        fun isEmitAmount(oldRate: Double): Boolean {
            // True after a rise of at least 9.9 points, e.g. 0.10 to 0.20 (19.9 <= 20), or at
            // completion.
            return oldRate * 100.0 + 9.9 <= getRate() * 100.0 || isCompleteAmount()
        }

        fun isCompleteAmount(): Boolean {
            return length == current
        }

        fun getRate(): Double {
            return if (0L < length) {
                current.toDouble() / length.toDouble()
            } else 0.0
        }
    }
}
