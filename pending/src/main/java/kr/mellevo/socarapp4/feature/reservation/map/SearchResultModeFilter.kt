/*
 * Passes an address mode only when it equals SEARCH_RESULT; every other mode is rejected.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object SearchResultModeFilter : (ReturnMapViewModel.AddressMode) -> Boolean {
    override fun invoke(it: ReturnMapViewModel.AddressMode): Boolean {
        return it == ReturnMapViewModel.AddressMode.SEARCH_RESULT
    }
}
