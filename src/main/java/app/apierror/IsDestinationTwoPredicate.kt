/*
 * Tests whether a value is a LaunchViewModel2.FallbackIntentSignal, the type DestinationTwoCast
 * casts to.
 */
package app.apierror

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2

object IsDestinationTwoPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean = it is LaunchViewModel2.FallbackIntentSignal
}
