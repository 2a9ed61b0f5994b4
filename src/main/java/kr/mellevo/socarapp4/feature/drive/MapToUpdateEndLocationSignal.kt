/*
 * Turns an optional id into a MoveToUpdateEndLocationSignal event, unwrapping it with getOrEmpty
 * before construction.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

private val MapToUpdateEndLocationSignal: (Optional<String>) -> DriveStatusViewModel.MoveToUpdateEndLocationSignal = {
    DriveStatusViewModel.MoveToUpdateEndLocationSignal(it.getOrEmpty())
}
