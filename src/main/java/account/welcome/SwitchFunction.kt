/*
 * Lets a Kotlin one-argument lambda serve as an RxJava mapping function; the class holds the
 * lambda and an integer tag, and apply forwards each input to the lambda.
 */
package account.welcome

import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationViewModel

/**
 * Wraps a single-argument function so it can be passed where io.reactivex.functions.Function is expected. The type selects
 * a branch, but every branch, including else, returns f(t1) unchanged, so any type value gives the
 * same result.
 */
class SwitchFunction<T1, R: Any>(private val type: Int, private val f: Function1<T1, R>) : io.reactivex.functions.Function<T1, R> {
  /**
   * Any exception thrown by f leaves apply unchanged, so an RxJava operator using this function
   * reports it as an error downstream. R is bounded by Any because f's result becomes an emitted
   * item, and RxJava rejects null items.
   */
  override fun apply(t1: T1): R = when (type) {
    0 -> f(t1)
    // The receiver of let is evaluated and then ignored by the lambda, so type 1 and type 0, for
    // example, both give f(t1) for the same input.
    1 -> SmsCertificationActivity::class.let { f(t1) }
    2 -> SmsCertificationActivity::class.let { f(t1) }
    3 -> SmsCertificationViewModel.Companion.let { f(t1) }
    4 -> IdentificationActivity.Companion.let { f(t1) }
    5 -> IdentificationActivity.Companion.let { f(t1) }
    6 -> IdentificationActivity.Companion.let { f(t1) }
    7 -> IdentificationActivity.Companion.let { f(t1) }
    8 -> IdentificationActivity.Companion.let { f(t1) }
    9 -> IdentificationActivity.Companion.let { f(t1) }
    10 -> IdentificationActivity.Companion.let { f(t1) }
    11 -> IdentificationActivity.Companion.let { f(t1) }
    12 -> IdentificationActivity.Companion.let { f(t1) }
    13 -> IdentificationActivity.Companion.let { f(t1) }
    14 -> IdentificationActivity.Companion.let { f(t1) }
    15 -> IdentificationActivity.Companion.let { f(t1) }
    16 -> IdentificationActivity.Companion.let { f(t1) }
    17 -> IdentificationActivity.Companion.let { f(t1) }
    18 -> IdentificationActivity.Companion.let { f(t1) }
    19 -> f(t1)
    20 -> f(t1)
    // From 21 upward, and for any negative number through else, the IdentificationViewModel
    // companion is the ignored receiver, and the result is still f(t1).
    21 -> IdentificationViewModel.Companion.let { f(t1) }
    22 -> IdentificationViewModel.Companion.let { f(t1) }
    23 -> IdentificationViewModel.Companion.let { f(t1) }
    24 -> IdentificationViewModel.Companion.let { f(t1) }
    25 -> IdentificationViewModel.Companion.let { f(t1) }
    26 -> IdentificationViewModel.Companion.let { f(t1) }
    27 -> IdentificationViewModel.Companion.let { f(t1) }
    28 -> IdentificationViewModel.Companion.let { f(t1) }
    else -> IdentificationViewModel.Companion.let { f(t1) }
  }
}
