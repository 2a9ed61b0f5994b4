/*
 * Byte sequence that MessageDeflater looks for at the end of flushed output.
 */
package app.net.compression

import okio.ByteString.Companion.decodeHex

val trailer = "000000ffff".decodeHex()
