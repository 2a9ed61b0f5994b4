/*
 * Computes an Interval's duration as endAt minus startAt, in their own unit.
 */
package kr.mellevo.protocol

fun Interval.getDuration(): Long = endAt - startAt
