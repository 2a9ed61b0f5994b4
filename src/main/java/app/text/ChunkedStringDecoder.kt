/*
 * Declares one method that delivers strings to a caller-supplied callback.
 */
package app.text

interface ChunkedStringDecoder {

    fun decodeStringChunked(callback: (String) -> Unit)
}
