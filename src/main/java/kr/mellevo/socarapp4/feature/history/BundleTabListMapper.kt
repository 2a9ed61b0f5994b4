package kr.mellevo.socarapp4.feature.history

import io.reactivex.SingleSource

class BundleTabListMapper(
    private val activity: HistoryActivity,
    ) : (List<HistoryItemHolder>) -> SingleSource<out List<HistoryItemHolder>> {
    /**
     * 원격 설정의 번들 탭 필요 여부를 조회하여 [upstream] 목록에 적용합니다.
     *
     * 번들 탭이 필요 없는 경우 [HistoryItemHolder.Divider] 아이템을 제외한 목록을 내보냅니다.
     */
    override fun invoke(upstream: List<HistoryItemHolder>): SingleSource<List<HistoryItemHolder>> {
        // The upstream list is applied to each emitted config value, so a changed flag re-filters
        // the same list.
        return activity.remoteConfigController.isHistoryBundleTabRequired()
            .map(BundleItemRemover(upstream))
    }

    class BundleItemRemover(private val origin: List<HistoryItemHolder>) : (Boolean) -> List<HistoryItemHolder> {
        override fun invoke(isTabRequired: Boolean): List<HistoryItemHolder> {
            // When the bundle tab is not required, only divider items are dropped and all others
            // keep their order.
            return if (isTabRequired) origin else origin.filterNot { it is HistoryItemHolder.Divider }
        }
    }
}
