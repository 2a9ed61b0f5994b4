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

/**
 * Return flow calls; each method's endpoint is given by its annotation, not its name.
 */
interface CarReturnApi {
    /**
     * Method name says rental task but the endpoint is GetCarReturnTasks.
     */
    @z00.o_2("GetCarReturnTasks")
    fun getCarRentalTask(
        @z00.a_2 params: GetCarReturnTasksParams
    ): el.k0_2<GetCarReturnTasksResult>

    @z00.o_2("GetReturnFeedbackQuestions")
    fun getReturnFeedbackQuestion(
        @z00.a_2 params: GetReturnFeedbackQuestionsParams
    ): el.k0_2<GetReturnFeedbackQuestionsResult>

    /**
     * Shares params and result types with getCarRentalTask but hits a different endpoint, so
     * swapping the two compiles yet changes the response.
     */
    @z00.o_2("GetSimpleCarReturnTasks")
    fun getSimpleCarRentalTask(
        @z00.a_2 params: GetCarReturnTasksParams
    ): el.k0_2<GetCarReturnTasksResult>

    /**
     * Posting and previewing a memo are separate endpoints with separate types.
     */
    @z00.o_2("PostCarReturnMemo")
    fun postCarReturnMemo(
        @z00.a_2 params: PostCarReturnMemoParams
    ): el.k0_2<PostCarReturnMemoResult>

    @z00.o_2("PreviewCarReturnMemo")
    fun previewCarReturnMemo(
        @z00.a_2 params: PreviewCarReturnMemoParams
    ): el.k0_2<PreviewCarReturnMemoResult>

    @z00.o_2("ReportCarReturnLocation")
    fun reportCarReturnLocation(
        @z00.a_2 params: ReportCarReturnLocationParams
    ): el.k0_2<ReportCarReturnLocationResult>

    /**
     * Distinct from reportCarReturnLocation; each is its own request and neither implies the
     * other.
     */
    @z00.o_2("ReturnCarRental")
    fun returnCarRental(
        @z00.a_2 params: ReturnCarRentalParams
    ): el.k0_2<ReturnCarRentalResult>

    @z00.o_2("SendReturnFeedback")
    fun sendReturnFeedback(
        @z00.a_2 params: SendReturnFeedbackParams
    ): el.k0_2<SendReturnFeedbackResult>
}
