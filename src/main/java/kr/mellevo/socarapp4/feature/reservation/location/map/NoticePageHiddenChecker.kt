/*
 * Maps a detail page type to a Single that is true when the notice page is not shown, judged from
 * the first isNoticePageShown value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single

internal class NoticePageHiddenChecker(private val viewModel: LocationMapViewModel) : (LocationMapViewModel.DetailPageType) -> Single<Boolean> {

    override fun invoke(it: LocationMapViewModel.DetailPageType): Single<Boolean> = viewModel
        .isNoticePageShown
        .first()
        .map { isNoticePageShown -> !isNoticePageShown }
}
