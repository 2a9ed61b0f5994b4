/*
 * Sets the loading state before passing a CarStateSectionGroup on unchanged. It mirrors
 * CarReportingViewMapper.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.protocol.server.CarStateSectionGroup
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

class CarStateSectionMapper(private val model: ReportCarPhotoViewModel) : Function1<CarStateSectionGroup, SingleSource<CarStateSectionGroup>> {

    override fun invoke(item: CarStateSectionGroup): SingleSource<CarStateSectionGroup> {
        val group = item
        // map swaps the action's output for the captured group, so the section group continues
        // down the stream.
        return Singles.irrelevant(LoadingStartAction(model))
            .map { group }
    }

}
