/*
 * Passes only items that are SmartKeyResetSignal instances and drops all others.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

internal object SmartKeyCommandFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return it is SmartKeyViewModel.SmartKeyResetSignal
  }
}
