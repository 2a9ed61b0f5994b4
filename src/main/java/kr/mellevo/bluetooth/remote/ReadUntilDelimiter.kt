/*
 * A step function for scanning incoming byte chunks. It joins each chunk onto the bytes kept so
 * far and cuts at the first delimiter. It returns the frame count, the frame up to and including
 * the delimiter, the bytes after it, and whether a frame was found.
 */
package kr.mellevo.bluetooth.remote

import app.fileops.logDebug
import app.uri.indexOf
import kr.mellevo.lib.common.Tuple4

class ReadUntilDelimiter(
  private val delimiter: ByteArray
) : (Tuple4<Int, ByteArray, ByteArray, Boolean>, ByteArray) -> Tuple4<Int, ByteArray, ByteArray, Boolean> {

  override fun invoke(state: Tuple4<Int, ByteArray, ByteArray, Boolean>, next: ByteArray): Tuple4<Int, ByteArray, ByteArray, Boolean> {
    val (sequence, buffer, remain, delimiterFound) = state
    // After a frame is found, its bytes are dropped and only the leftover carries forward;
    // otherwise the partial buffer keeps growing.
    val received = if (delimiterFound) remain + next else buffer + next
    logDebug("bluetooth read(${sequence}:${received.size})", "BluetoothLog")
    val headIndex = received.indexOf(delimiter)
    return if (headIndex != null) {
      val newBuffer = received.sliceArray(0 until headIndex + delimiter.size)
      // For example, with delimiter "\n" and received "ab\ncd", headIndex is 2, the buffer is
      // "ab\n", remain is "cd" and the sequence goes up by one.
      val newRemain = if (headIndex + delimiter.size < received.size) received.sliceArray(headIndex + delimiter.size until received.size) else byteArrayOf()
      Tuple4(sequence + 1, newBuffer, newRemain, true)
    } else {
      // A null index means there is no delimiter yet, so everything received waits in the buffer
      // and remain stays empty.
      Tuple4(sequence, received, byteArrayOf(), false)
    }
  }
}
