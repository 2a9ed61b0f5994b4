/*
 * Logs the timing of a finished smart-key task to the server, whatever the result or error passed
 * in. The current elapsed time and the shared start and end epoch values go to the time-sync
 * controller to be converted to server epoch millis. EpochMillisListMapper then turns them into
 * Int64Values, SmartKeyLogParamsBuilder wraps them with the task's id, type and command, and
 * LogSmartKeyEventCall sends them. The chain subscribes on the IO scheduler and is tied to the
 * process lifetime. Errors go to a handler that combines a TimeSyncFailedException predicate with
 * the controller's error logging.
 */
package kr.mellevo.socarapp4.common.controller

import errorhandling.ErrorHandler
import errorhandling.plus
import rx.single.subscribeOnIo
import kotlin.jvm.internal.Ref
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.server.SmartKeyResult
import kr.mellevo.protocol.server.log.LogSmartKeyEventParams
import kr.mellevo.protocol.server.log.LogSmartKeyEventResult
import kr.mellevo.protocol.server.log.SmartKeyApiControlEvent
import kr.mellevo.protocol.toInt64Value
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import app.lifecycle7.untilProcess
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.subscribeBy
import app.format.elapsedMillis

/**
 * The two Ref holders are shared mutable cells, so their elements are read when invoke runs, not
 * when the handler is built.
 */
internal class SmartKeyResultHandler(
    private val controller: SmartKeyController,
    private val startEpochMillis: Ref.ObjectRef<Long>,
    private val endEpochMillis: Ref.ObjectRef<Long>,
    private val task: SmartKeyTask
) : (SmartKeyResult?, Throwable?) -> Unit {
    override fun invoke(result: SmartKeyResult?, e: Throwable?) {
        // List order is the contract: index 0 is the elapsed time, 1 the start and 2 the end.
        // SmartKeyLogParamsBuilder reads these by position.
        controller.timeSyncController.get().convertToServerEpochMillis(
            listOf(
                Long.elapsedMillis(),
                startEpochMillis.element,
                endEpochMillis.element
            )
        ).map(EpochMillisListMapper).map(SmartKeyLogParamsBuilder(task)).flatMap(LogSmartKeyEventCall(controller))
            .subscribeOnIo()
            .untilProcess()
            .subscribeBy(onError = (ErrorHandler.fromPredicate { it is TimeSyncController.TimeSyncFailedException } + controller.logErrorFunctions.get()).onError)
    }

    /**
     * Last step of the chain: its Single is flattened in, so a service failure reaches onError.
     */
    private class LogSmartKeyEventCall(
        private val controller: SmartKeyController
    ) : (LogSmartKeyEventParams) -> SingleSource<out LogSmartKeyEventResult> {
        override fun invoke(it: LogSmartKeyEventParams) =
            controller.smartKeyService.get().logSmartKeyEvent(it)
    }

    private class SmartKeyLogParamsBuilder(
        private val task: SmartKeyTask
    ) : (List<Int64Value>) -> LogSmartKeyEventParams {
        /**
         * Needs at least three entries. For converted values [c, s, r], c becomes
         * clientRequestTime, s the request-sent time and r the response-received time.
         */
        override fun invoke(list: List<Int64Value>) = list[0].let { clientRequestTime ->
            val requestSentTime = list[1]
            val responseReceivedTime = list[2]
            LogSmartKeyEventParams(
                clientRequestTime = clientRequestTime,
                smartKeyTaskId = task.id,
                smartKeyTaskType = task.type,
                smartKeyCommand = task.command,
                event = LogSmartKeyEventParams.Event.SmartKeyApiControlEvent(
                    SmartKeyApiControlEvent(
                        smartKeyServerRequestSentAt = requestSentTime,
                        smartKeyServerResponseReceivedAt = responseReceivedTime
                    )
                )
            )
        }
    }

    /**
     * Maps each value in order, keeping the positions that SmartKeyLogParamsBuilder relies on.
     */
    private object EpochMillisListMapper : (List<Long>) -> List<Int64Value> {
        override fun invoke(list: List<Long>) = list.map {
            it.toInt64Value()
        }
    }
}
