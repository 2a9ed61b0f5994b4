/*
 * Handles a loaded memo map by first switching off the blocking loading indicator for the given
 * spec. It then publishes the map through the view model's memoMap stream.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import kr.mellevo.common.view.widget.LoadingSpec

class MemoMapConsumer(
    private val viewModel: RentDetailViewModel,
    private val loadingSpec: LoadingSpec
) : Function1<RentDetailViewModel.MemoMap, Unit> {
    override fun invoke(memo: RentDetailViewModel.MemoMap) {
        viewModel.blockUi(false, loadingSpec) // 로딩 끈다.

        // 메모 가져옴
        viewModel.memoMap.onNext(memo.map)
    }
}
