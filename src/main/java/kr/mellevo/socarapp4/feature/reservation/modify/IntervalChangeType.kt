/*
 * Direction of change: EXTEND moves an interval's end, EARLY its start.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

enum class IntervalChangeType {
    EXTEND, EARLY;
}
