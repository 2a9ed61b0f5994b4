/*
 * Compares each pair with the one before it. When the two are equal, it pushes false to
 * centerPinEnabledRelay, and it hands back the current pair in either case.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal class DuplicatePairResetter(

    private val viewModel: LocationMapViewModel

) : io.reactivex.functions.BiFunction<Any, Any, Any> {

    override fun apply(
        previousPair: Any,
        currentPair: Any
    ): Any {
        // 이전 값과 같으면 false 를 내보낸다
        if (previousPair as Pair<*, *> == currentPair as Pair<*, *>) {
            viewModel.centerPinEnabledRelay.onNext(false)
        }
        // Returning the current pair, not the previous one, lets the next call compare against the
        // latest value.
        return currentPair
    }

}
