/*
 * Maps a nullable string to a wrapper, and null stays null.
 */
package kr.mellevo.protocol

fun String?.toStringValue(): StringValue? {
  return this?.let { StringValue(it) }
}
