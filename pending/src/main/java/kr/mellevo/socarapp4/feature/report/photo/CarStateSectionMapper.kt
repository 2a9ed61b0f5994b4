package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.protocol.server.CarStateSectionGroup
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.kotlin.Singles
import rx.single.irrelevant

/**
 * Casts the item to CarStateSectionGroup and emits it after turning loading on.
 */
class CarStateSectionMapper(private val model: ReportCarPhotoViewModel) : Function1<Any, SingleSource<Any>> {

    override fun invoke(item: Any): SingleSource<Any> {
        val group = item as CarStateSectionGroup
        // LoadingStartAction runs first, then the same group is passed on unchanged.
        return Singles.irrelevant(LoadingStartAction(model))
            .map<Any> { group }
    }

}
