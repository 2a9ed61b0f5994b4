/*
 * Timing record: a message plus sent and received elapsed-millisecond values.
 */
package network.timing

interface ResponseTiming {
        val message: String
        val requestSentElapsedMillis: Long
        val receivedElapsedMillis: Long
}
