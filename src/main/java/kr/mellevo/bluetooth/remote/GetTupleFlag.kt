/*
 * Reads the fourth tuple field, the delimiter-found flag that ReadUntilDelimiter sets on each
 * step.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.lib.common.Tuple4

object GetTupleFlag : (Tuple4<Int, ByteArray, ByteArray, Boolean>) -> Boolean {

  override fun invoke(tuple: Tuple4<Int, ByteArray, ByteArray, Boolean>): Boolean {
    return tuple.component4()
  }
}
