/*
 * Takes the first error in a list, or null when the list is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.ErrorDTO

internal object FirstErrorOfList : (List<ErrorDTO>) -> ErrorDTO? by { it.firstOrNull() }
