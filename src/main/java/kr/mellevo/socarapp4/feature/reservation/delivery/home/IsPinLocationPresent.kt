/*
 * Tests whether an optional pin location detail holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class IsPinLocationPresent : (Optional<PinLocationDetail>) -> Boolean by { it.isDefined }
