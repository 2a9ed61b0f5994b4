/*
 * Maps a rental id and an optional return-tasks result to a view-model signal. It gives a
 * SmartKeyCommandEvent when the first task is CONTACT_CALL_CENTER, and otherwise a
 * ReadyToReturnSignal with the id and the tasks.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarReturnTaskType
import kr.mellevo.protocol.server.GetCarReturnTasksResult
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ReturnTaskToSignalMapper : Function1<Pair<String, Optional<GetCarReturnTasksResult>>, BaseViewModel.ViewModelSignal> {
    override fun invoke(p: Pair<String, Optional<GetCarReturnTasksResult>>): BaseViewModel.ViewModelSignal {
        val (rentalId, result) = p
        // This is null when the Optional is empty or the task list is null or empty.
        val type = result.getOrNull()?.tasks?.firstOrNull()?.type
        // On the ready path an empty Optional yields an empty task list.
        return if (type == CarReturnTaskType.CONTACT_CALL_CENTER) SmartKeyViewModel.SmartKeyCommandEvent()
        else SmartKeyViewModel.ReadyToReturnSignal(rentalId, result.getOrNull()?.tasks.orEmpty())
    }
}
