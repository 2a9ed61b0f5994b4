/*
 * Wraps an untyped transform as an RxJava Function and checks its output against an expected type
 * chosen by index. The index is fixed at construction, and each apply call runs the transform and
 * casts the result, so a mismatched value throws ClassCastException right inside the stream
 * instead of later at the consumer.
 */
package app.signup.bridge

import kr.mellevo.protocol.server.MobileVerificationResult
import kr.mellevo.protocol.server.UserSignUpParams
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel

// Applies the transform and casts its result to the type expected by the stream selected with index.
class TypedSignUpMapper(
    private val index: Int,
    private val transform: (Any) -> Any
) : io.reactivex.functions.Function<Any, Any> {

    /**
     * The declared return type is Any, so each cast works only as a runtime check. For example,
     * index 3 with a transform returning 42 throws, and any index outside 0 to 28, including
     * negatives, falls to the else branch and must produce an Int.
     */
    override fun apply(it: Any): Any =
        when (index) {
            0 -> transform(it) as Boolean
            1 -> transform(it) as Boolean
            2 -> transform(it) as CharSequence
            3 -> transform(it) as String
            4 -> transform(it) as Boolean
            5 -> transform(it) as org.reactivestreams.Publisher<*>
            6 -> transform(it) as Boolean
            7 -> transform(it) as Boolean
            8 -> transform(it) as Boolean
            9 -> transform(it) as io.reactivex.SingleSource<*>
            10 -> transform(it) as String
            11 -> transform(it) as org.reactivestreams.Publisher<*>
            12 -> transform(it) as org.reactivestreams.Publisher<*>
            13 -> transform(it) as String
            14 -> transform(it) as io.reactivex.SingleSource<*>
            15 -> transform(it) as io.reactivex.MaybeSource<*>
            16 -> transform(it) as io.reactivex.SingleSource<*>
            17 -> transform(it) as Boolean
            18 -> transform(it) as Boolean
            19 -> transform(it) as Boolean
            20 -> transform(it) as Boolean
            21 -> transform(it) as io.reactivex.MaybeSource<*>
            22 -> transform(it) as org.reactivestreams.Publisher<*>
            23 -> transform(it) as org.reactivestreams.Publisher<*>
            24 -> transform(it) as org.reactivestreams.Publisher<*>
            25 -> transform(it) as MobileVerificationResult
            26 -> transform(it) as UserSignUpParams
            27 -> transform(it) as SignUpViewModel.SignUpResult
            28 -> transform(it) as io.reactivex.SingleSource<*>
            else -> transform(it) as Int
        }
}
