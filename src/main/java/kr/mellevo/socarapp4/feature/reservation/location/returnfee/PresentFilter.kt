/*
 * Same predicate as the present check: true when the optional string is defined.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private object PresentFilter : (Optional<String>) -> Boolean by Optional<String>::isDefined
