/*
 * Adapts a two-argument combiner to an RxJava BiFunction, where caseIndex picks the type that the
 * first argument and the result are cast to; the second argument is always passed uncast.
 */
package lambdas

import io.reactivex.functions.BiFunction
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel

/**
 * Applies [combiner], casting its first argument and its result to the types of the call site given by [caseIndex].
 */
class ResultCombiner(
    val caseIndex: Int,
    val combiner: (Any, Any) -> Any
) : BiFunction<Any, Any, Any> {

    /**
     * A cast that doesn't match throws ClassCastException: caseIndex 3 with a Pair first argument
     * fails before the combiner runs. Any caseIndex outside 0 to 10 falls to the else branch,
     * which expects a Boolean result.
     */
    override fun apply(t1: Any, t2: Any): Any = when (caseIndex) {
        0 -> combiner.invoke(t1 as Pair<*, *>, t2) as Pair<*, *>
        1 -> combiner.invoke(t1 as Tuple4<*, *, *, *>, t2) as Tuple4<*, *, *, *>
        2 -> combiner.invoke(t1 as Pair<*, *>, t2) as Pair<*, *>
        3 -> combiner.invoke(t1 as Map<*, *>, t2) as Map<*, *>
        4 -> combiner.invoke(t1 as Optional<*>, t2) as Optional<*>
        5 -> combiner.invoke(t1 as Optional<*>, t2) as Optional<*>
        6 -> combiner.invoke(t1 as Pair<*, *>, t2) as Pair<*, *>
        7 -> combiner.invoke(t1 as Pair<*, *>, t2) as Pair<*, *>
        // Case 8 leaves the first argument uncast and checks only the result.
        8 -> combiner.invoke(t1, t2) as PassportPaymentViewModel.PaymentSuccessSignal
        9 -> combiner.invoke(t1 as Pair<*, *>, t2) as Pair<*, *>
        10 -> combiner.invoke(t1 as Pair<*, *>, t2) as Pair<*, *>
        else -> combiner.invoke(t1, t2) as Boolean
    }
}
