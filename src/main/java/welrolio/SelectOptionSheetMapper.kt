/*
 * Narrows an event to ShowSelectOptionBottomSheet by cast; run it after SelectOptionSheetFilter,
 * because other types throw ClassCastException.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Function

internal object SelectOptionSheetMapper : Function<Any, WelroLioViewModel.ShowSelectOptionBottomSheet> {
    override fun apply(it: Any): WelroLioViewModel.ShowSelectOptionBottomSheet = (it as WelroLioViewModel.ShowSelectOptionBottomSheet)
}
