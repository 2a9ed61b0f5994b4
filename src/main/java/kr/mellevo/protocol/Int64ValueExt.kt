/*
 * Lifts a nullable Long into an Int64Value, keeping null as null.
 */
package kr.mellevo.protocol

fun Long?.toInt64Value(): Int64Value? {
  return this?.let { Int64Value(it) }
}
