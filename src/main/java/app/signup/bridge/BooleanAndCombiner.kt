package app.signup.bridge

import io.reactivex.functions.Function3

/** Combines three boolean values with a logical AND. */
class BooleanAndCombiner<T1, T2, T3, R> : Function3<T1, T2, T3, R> {
  /**
   * Unchecked casts throw ClassCastException if any input is not a Boolean.
   */
  override fun apply(t1: T1, t2: T2, t3: T3): R {
    return ((t1 as Boolean and (t2 as Boolean)) and (t3 as Boolean)) as R
  }
}
