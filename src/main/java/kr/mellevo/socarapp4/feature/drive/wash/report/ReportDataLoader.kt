/*
 * Loads the initial screen data as one pair of the selected wash type and the current photo list,
 * taking only the first value of each from the view model.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import io.reactivex.MaybeSource
import io.reactivex.rxkotlin.Maybes
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity.WashType
import rx.single.filterDefined
import rx.single.subscribeOnIo

/**
 * 화면에 데이터를 초기화 합니다.
 *
 */
class ReportDataLoader(private val activity: ReportCarWashActivity) : (Unit) -> MaybeSource<out Pair<WashType, List<UriString>>> {

    override fun invoke(unit: Unit): MaybeSource<out Pair<WashType, List<UriString>>> {
        // The type is filtered to defined values, so a missing type makes that side empty. The zip
        // then completes without emitting, and no pair reaches the screen.
        return Maybes
            .zip(
                activity.viewModel.type.first().filterDefined(), // 워시 타입
                activity.viewModel.photoList.first().toMaybe() // 사진
            )
            .subscribeOnIo()
    }

}
