/*
 * Casts an event to RequireMigrationSignal; it must follow RequireMigrationSignalFilter, because
 * any other type throws ClassCastException.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Function

internal object RequireMigrationSignalMapper : Function<Any, WelroLioViewModel.RequireMigrationSignal> {
    override fun apply(it: Any): WelroLioViewModel.RequireMigrationSignal = (it as WelroLioViewModel.RequireMigrationSignal)
}
