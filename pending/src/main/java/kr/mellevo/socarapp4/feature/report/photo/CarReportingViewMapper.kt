package kr.mellevo.socarapp4.feature.report.photo

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.kotlin.Singles
import kr.mellevo.protocol.server.GetCarReportingViewResult
import rx.single.irrelevant

/**
 * Casts the item to GetCarReportingViewResult and emits it after turning loading off.
 */
class CarReportingViewMapper(private val model: ReportCarPhotoViewModel) : Function1<Any, SingleSource<Any>> {

    override fun invoke(item: Any): SingleSource<Any> {
        val result = item as GetCarReportingViewResult
        // LoadingStopAction runs first, then the same result is passed on unchanged.
        return Singles.irrelevant(LoadingStopAction(model))
            .map<Any> { result }
    }

}
