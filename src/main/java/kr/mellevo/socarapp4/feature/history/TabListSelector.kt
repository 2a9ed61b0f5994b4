package kr.mellevo.socarapp4.feature.history

import kr.mellevo.lib.common.Tuple4

/**
 * 현재 탭 종류에 따라 해당하는 히스토리 아이템 목록을 선택합니다.
 *
 * [Tuple4]는 (현재 탭 종류, 쏘카 탭 목록, 번들 탭 목록, 바이크 탭 목록)의 구조를 가집니다.
 */
object TabListSelector : (Tuple4<HistoryType?, List<HistoryItemHolder>, List<HistoryItemHolder>, List<HistoryItemHolder>>) -> List<HistoryItemHolder> {
    override fun invoke(params: Tuple4<HistoryType?, List<HistoryItemHolder>, List<HistoryItemHolder>, List<HistoryItemHolder>>): List<HistoryItemHolder> {
        // Destructures by position, so the tuple order must stay current tab, mellevo, bundle, bike.
        val (tabSelectorType, socars, bundles, bikes) = params
        return when (tabSelectorType) {
            // No tab selected yet yields an empty list rather than any tab's items.
            null -> emptyList()
            HistoryType.MELLEVO -> socars
            HistoryType.BUNDLE -> bundles
            HistoryType.BIKE -> bikes
        }
    }
}
