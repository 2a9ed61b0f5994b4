/*
 * Turns each smart key task state into three parts for the view model: an optional animation spec,
 * a command state and an optional signal to emit.
 */
package kr.mellevo.socarapp4.feature.drive

import app.format.currentMillis
import app.uri.emptyString
import java.util.concurrent.TimeoutException
import kr.mellevo.lib.common.TimeoutIdException
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.retrofit.api2.model.Api2Exception
import kr.mellevo.socarapp4.common.controller.SmartKeyController
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyAnimationSpec
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState

/**
 * The types are nullable throughout, so a null part means "no update" and differs from an empty
 * Optional.
 */
class SmartKeyCommandStateMapper2(private val viewModel: SmartKeyViewModel) : (SmartKeyTaskState) -> Triple<Optional<SmartKeyAnimationSpec>?, SmartKeyViewModel.CommandState?, BaseViewModel.Signal?> {

    /**
     * Any task state type not listed maps to three nulls.
     */
    override fun invoke(smartKeyTaskState: SmartKeyTaskState): Triple<Optional<SmartKeyAnimationSpec>?, SmartKeyViewModel.CommandState?, BaseViewModel.Signal?> {
        // Received and cushion states map to COMMANDING with an animation. The cushion animation
        // gets the time left until cushionEndTime. Cancelled maps to COMPLETE with a null
        // animation. Completed maps to COMPLETE with an empty animation.
        return when (smartKeyTaskState) {
            is SmartKeyTaskState.ReceivedTaskState -> Triple(
                viewModel.toSmartKeyAnimationSpec(smartKeyTaskState).asOptional(),
                SmartKeyViewModel.CommandState.COMMANDING,
                null
            )

            is SmartKeyTaskState.CushionTaskState -> Triple(
                viewModel.toSmartKeyAnimationSpec(
                    smartKeyTaskState,
                    smartKeyTaskState.cushionEndTime - Long.currentMillis()
                ).asOptional(),
                SmartKeyViewModel.CommandState.COMMANDING,
                null
            )

            is SmartKeyTaskState.CancelledTaskState -> Triple(
                null,
                SmartKeyViewModel.CommandState.COMPLETE,
                null
            )

            is SmartKeyTaskState.CompletedTaskState -> Triple(
                Optional.none<SmartKeyAnimationSpec>(),
                SmartKeyViewModel.CommandState.COMPLETE,
                null
            )

            is SmartKeyTaskState.FailedTaskState -> {
                // A failure always clears the animation and sets CANCEL. The signal depends on the
                // type of the throwable.
                Triple(
                    Optional.none<SmartKeyAnimationSpec>(),
                    SmartKeyViewModel.CommandState.CANCEL,
                    when (val it = smartKeyTaskState.throwable) {
                        is Api2Exception -> {
                            // The server's return message is used, or an empty string when it is
                            // null.
                            SmartKeyViewModel.CommandFailedSignal(it.returnMessage.orEmpty())
                        }

                        is TimeoutException -> {
                            // This uses the response-fail text. When the timeout is a
                            // TimeoutIdException, its id is appended, for example " (id: 42)".
                            SmartKeyViewModel.CommandFailedSignal(
                                viewModel.appContext.getString(mellevo.Mellevo.R.string.noti_smartkey_response_fail) +
                                    if (it is TimeoutIdException) " (id: ${it.id})" else emptyString()
                            )
                        }

                        is SmartKeyController.LocationFromMockProviderException -> {
                            // A mock-provider location gives a FakeGpsSignal instead of a failure
                            // message.
                            SmartKeyViewModel.FakeGpsSignal()
                        }

                        else -> {
                            // Any other error falls back to the generic retry message.
                            SmartKeyViewModel.CommandFailedSignal(viewModel.appContext.getString(mellevo.Mellevo.R.string.retry_please))
                        }
                    }
                )
            }

            else -> Triple(null, null, null)
        }
    }
}
