/*
 * True when the optional string holds a value; it delegates to isDefined.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private object PresentCheck : (Optional<String>) -> Boolean by Optional<String>::isDefined
