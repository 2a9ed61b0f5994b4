/*
 * Declares Retrofit POST endpoints for car reports: fetching the reporting view and its tags,
 * submitting a car's state or wash, and reading back the reported state or wash. Each returns a
 * cold Single of the decoded result.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST
import kr.mellevo.protocol.server.GetCarReportTagsParams
import kr.mellevo.protocol.server.GetCarReportTagsResult
import kr.mellevo.protocol.server.GetCarReportingViewParams
import kr.mellevo.protocol.server.GetCarReportingViewResult
import kr.mellevo.protocol.server.GetReportedCarStateParams
import kr.mellevo.protocol.server.GetReportedCarStateResult
import kr.mellevo.protocol.server.GetReportedCarWashParams
import kr.mellevo.protocol.server.GetReportedCarWashResult
import kr.mellevo.protocol.server.ReportCarStateParams
import kr.mellevo.protocol.server.ReportCarStateResult
import kr.mellevo.protocol.server.ReportCarWashParams
import kr.mellevo.protocol.server.ReportCarWashResult
import io.reactivex.Single

interface CarReportApi {

	@POST("GetCarReportingView")
	fun getCarReportingView(@Body getCarReportingViewParams: GetCarReportingViewParams): Single<GetCarReportingViewResult>
	@POST("GetCarReportTags")
	fun getCarReportTags(@Body getCarReportTagsParams: GetCarReportTagsParams): Single<GetCarReportTagsResult>
	/**
	 * The method name ends in Params, yet it returns GetReportedCarStateResult and posts to
	 * GetReportedCarState.
	 */
	@POST("GetReportedCarState")
	fun getReportedCarStateParams(@Body getReportedCarStateParams: GetReportedCarStateParams): Single<GetReportedCarStateResult>
	/**
	 * The parameter is named for car state, but its type is GetReportedCarWashParams and the path
	 * is GetReportedCarWash.
	 */
	@POST("GetReportedCarWash")
	fun getReportedCarWashParams(@Body getReportedCarStateParams: GetReportedCarWashParams): Single<GetReportedCarWashResult>
	@POST("ReportCarState")
	fun reportCarState(@Body reportCarStateParams: ReportCarStateParams): Single<ReportCarStateResult>
	@POST("ReportCarWash")
	fun reportCarWash(@Body reportCarWashParams: ReportCarWashParams): Single<ReportCarWashResult>

}
