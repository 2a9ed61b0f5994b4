package kr.mellevo.socarapp4.feature.history

object MellevoStateFilter : (Pair<HistoryType?, Boolean>) -> Boolean {
    /**
     * 현재 선택된 탭이 쏘카 탭이면서 두 번째 값이 참인 경우에만 통과시킵니다.
     */
    override fun invoke(params: Pair<HistoryType?, Boolean>): Boolean {
        val (tabSelectorType, isNotLoadingOrError) = params
        // Both conditions must hold; any other tab, or a null tab, always returns false.
        return tabSelectorType == HistoryType.MELLEVO && isNotLoadingOrError
    }
}
