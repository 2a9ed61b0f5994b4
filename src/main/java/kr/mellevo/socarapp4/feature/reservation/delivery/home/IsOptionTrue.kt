/*
 * Reads an optional Boolean through getOrFalse, so an empty Optional yields false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

object IsOptionTrue : (Optional<Boolean>) -> Boolean by { it.getOrFalse() }
