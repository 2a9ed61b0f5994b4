/*
 * Thin client over a lazily provided CarReturnApi for return tasks, feedback questions, return
 * memos, location reports, returning the rental and sending feedback. Each method gets the
 * service, makes one call and adds retryWhen(Flowables.whenRetryNetwork()), so failures are
 * retried according to that policy before reaching subscribers. The class also holds a taskState
 * relay.
 */
package kr.mellevo.socarapp4.common.controller

import app.api.CarReturnApi
import dagger.Lazy
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.GetCarReturnTasksParams
import kr.mellevo.protocol.server.GetReturnFeedbackQuestionsParams
import kr.mellevo.protocol.server.PostCarReturnMemoParams
import kr.mellevo.protocol.server.PreviewCarReturnMemoParams
import kr.mellevo.protocol.server.ReportCarReturnLocationParams
import kr.mellevo.protocol.server.ReturnCarRentalParams
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import kr.mellevo.protocol.toStringValue
import retry.whenRetryNetwork
import io.reactivex.rxkotlin.Flowables
import app.relay.EventRelay
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationImageTask
import taskstate.TaskState

/**
 * Dagger's Lazy creates the service on the first get() and returns the same instance after that,
 * so building this client makes no API instance.
 */
class CarReturnApiClient(
    private val returnService: Lazy<CarReturnApi>
) {
    /**
     * Relay of TaskState values paired with their ReturnLocationImageTask. This class only holds
     * it, and callers use the public field to emit and observe.
     */
    val taskState = EventRelay.create<Pair<TaskState, ReturnLocationImageTask>>()

    /**
     * Each call returns the service's stream, and subscribing starts the request and its retries.
     */
    fun getCarReturnTasks(getCarReturnTasksParams: GetCarReturnTasksParams) =
        returnService.get().getCarRentalTask(getCarReturnTasksParams).retryWhen(Flowables.whenRetryNetwork())

    fun getReturnFeedbackQuestions(getReturnFeedbackQuestionsParams: GetReturnFeedbackQuestionsParams) =
        returnService.get().getReturnFeedbackQuestion(getReturnFeedbackQuestionsParams).retryWhen(Flowables.whenRetryNetwork())

    fun postCarReturnMemo(postCarReturnMemoParams: PostCarReturnMemoParams) =
        returnService.get().postCarReturnMemo(postCarReturnMemoParams).retryWhen(Flowables.whenRetryNetwork())

    fun previewCarReturnMemo(previewCarReturnMemoParams: PreviewCarReturnMemoParams) =
        returnService.get().previewCarReturnMemo(previewCarReturnMemoParams).retryWhen(Flowables.whenRetryNetwork())

    /**
     * Wraps the id and location into ReportCarReturnLocationParams before sending.
     */
    fun reportReturnLocation(rentalId: String, location: Location) =
        returnService.get().reportCarReturnLocation(
            ReportCarReturnLocationParams(
                carRentalId = rentalId,
                location = location
            )
        ).retryWhen(Flowables.whenRetryNetwork())

    /**
     * The memo argument is passed through toStringValue() into the payAuthToken field, and a null
     * memo is handed over as is.
     */
    fun returnCarRental(carRentalId: String, memo: String?) =
        returnService.get().returnCarRental(
            ReturnCarRentalParams(carRentalId = carRentalId, payAuthToken = memo.toStringValue())
        ).retryWhen(Flowables.whenRetryNetwork())

    fun sendReturnFeedback(sendReturnFeedbackParams: SendReturnFeedbackParams) =
        returnService.get().sendReturnFeedback(sendReturnFeedbackParams).retryWhen(Flowables.whenRetryNetwork())
}
