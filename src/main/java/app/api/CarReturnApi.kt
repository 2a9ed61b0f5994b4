/*
 * Retrofit declarations for returning a car: fetching return tasks, previewing and posting a
 * return memo, reporting the return location, returning the rental and sending feedback. Each call
 * POSTs its params as the body and yields an RxJava Single that sends once per subscription. No
 * state is kept here, and the interface enforces no order among these steps.
 */
package app.api

import kr.mellevo.protocol.server.GetCarReturnTasksParams
import kr.mellevo.protocol.server.GetCarReturnTasksResult
import kr.mellevo.protocol.server.GetReturnFeedbackQuestionsParams
import kr.mellevo.protocol.server.GetReturnFeedbackQuestionsResult
import kr.mellevo.protocol.server.PostCarReturnMemoParams
import kr.mellevo.protocol.server.PostCarReturnMemoResult
import kr.mellevo.protocol.server.PreviewCarReturnMemoParams
import kr.mellevo.protocol.server.PreviewCarReturnMemoResult
import kr.mellevo.protocol.server.ReportCarReturnLocationParams
import kr.mellevo.protocol.server.ReportCarReturnLocationResult
import kr.mellevo.protocol.server.ReturnCarRentalParams
import kr.mellevo.protocol.server.ReturnCarRentalResult
import kr.mellevo.protocol.server.SendReturnFeedbackParams
import kr.mellevo.protocol.server.SendReturnFeedbackResult

interface CarReturnApi {
    /**
     * Named getCarRentalTask, yet it posts to GetCarReturnTasks.
     */
    @retrofit2.http.POST("GetCarReturnTasks")
    fun getCarRentalTask(
        @retrofit2.http.Body params: GetCarReturnTasksParams
    ): io.reactivex.Single<GetCarReturnTasksResult>

    @retrofit2.http.POST("GetReturnFeedbackQuestions")
    fun getReturnFeedbackQuestion(
        @retrofit2.http.Body params: GetReturnFeedbackQuestionsParams
    ): io.reactivex.Single<GetReturnFeedbackQuestionsResult>

    /**
     * Uses the same params and result types as getCarRentalTask but posts to
     * GetSimpleCarReturnTasks, so both decode into one result type and only the path differs.
     */
    @retrofit2.http.POST("GetSimpleCarReturnTasks")
    fun getSimpleCarRentalTask(
        @retrofit2.http.Body params: GetCarReturnTasksParams
    ): io.reactivex.Single<GetCarReturnTasksResult>

    @retrofit2.http.POST("PostCarReturnMemo")
    fun postCarReturnMemo(
        @retrofit2.http.Body params: PostCarReturnMemoParams
    ): io.reactivex.Single<PostCarReturnMemoResult>

    /**
     * Preview and post are separate endpoints with their own types; nothing here passes a preview
     * result into postCarReturnMemo.
     */
    @retrofit2.http.POST("PreviewCarReturnMemo")
    fun previewCarReturnMemo(
        @retrofit2.http.Body params: PreviewCarReturnMemoParams
    ): io.reactivex.Single<PreviewCarReturnMemoResult>

    @retrofit2.http.POST("ReportCarReturnLocation")
    fun reportCarReturnLocation(
        @retrofit2.http.Body params: ReportCarReturnLocationParams
    ): io.reactivex.Single<ReportCarReturnLocationResult>

    @retrofit2.http.POST("ReturnCarRental")
    fun returnCarRental(
        @retrofit2.http.Body params: ReturnCarRentalParams
    ): io.reactivex.Single<ReturnCarRentalResult>

    @retrofit2.http.POST("SendReturnFeedback")
    fun sendReturnFeedback(
        @retrofit2.http.Body params: SendReturnFeedbackParams
    ): io.reactivex.Single<SendReturnFeedbackResult>
}
