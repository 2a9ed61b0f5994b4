package network.timing

/**
 * Reports a message with two elapsed-time readings, all in milliseconds.
 */
interface ResponseTiming {
        fun getMessage(): String?
        fun getRequestSentElapsedMillis(): Long
        /**
         * Compare against the value from getRequestSentElapsedMillis to get the round-trip
         * duration.
         */
        fun getReceivedElapsedMillis(): Long
}
