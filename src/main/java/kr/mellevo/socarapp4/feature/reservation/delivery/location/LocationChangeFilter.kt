/*
 * Decides whether a new start, end and changed-flag triple counts as a location change, compared
 * with the pins captured at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.socarapp4.common.model.PinLocationDetail

private class LocationChangeFilter(
  private val startPinLocation: PinLocationDetail,
  private val endPinLocation: PinLocationDetail
) : (Triple<PinLocationDetail, PinLocationDetail, Boolean>) -> Boolean {
  override fun invoke(triple: Triple<PinLocationDetail, PinLocationDetail, Boolean>): Boolean {
    val (start: PinLocationDetail, end, changed) = triple
    // Any pin that differs yields true; otherwise the incoming flag decides, e.g. identical pins
    // with changed false give false.
    return if (start != startPinLocation || end != endPinLocation) true else changed
  }
}
