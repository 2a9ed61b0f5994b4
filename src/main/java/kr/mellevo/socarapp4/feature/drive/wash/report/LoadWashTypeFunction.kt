/*
 * Supplies the selected wash type from the view model as a SingleSource of Optional, so callers
 * must handle an empty selection themselves.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity.WashType
import rx.single.subscribeOnIo

/**
 * 선택한 세차 유형 데이터 가져오기
 *
 */
class LoadWashTypeFunction(private val activity: ReportCarWashActivity) : (Unit) -> SingleSource<out Optional<WashType>> {

    override fun invoke(unit: Unit): SingleSource<out Optional<WashType>> {
        // first() takes a single value, so later type changes do not reach this subscriber.
        return activity.viewModel.type.first().subscribeOnIo()
    }

}
