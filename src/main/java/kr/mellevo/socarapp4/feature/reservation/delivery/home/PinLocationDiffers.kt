/*
 * Compares a pin's anyLatLng with the stored previous pin and returns true when they differ.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationDiffers(private val previous: PinLocationDetail) : (PinLocationDetail) -> Boolean by { it.anyLatLng != previous.anyLatLng }
