/*
 * RxJava predicate that lets through only RequireMigrationSignal events from an untyped event
 * stream.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Predicate

internal object RequireMigrationSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = (it is WelroLioViewModel.RequireMigrationSignal)
}
