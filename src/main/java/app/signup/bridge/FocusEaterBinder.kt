/*
 * Each Unit signal calls focusEater.eatFocus with the background view, and both are read from the
 * activity's binding at call time.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity

/** Clears focus whenever emitted Unit. */
class FocusEaterBinder(private val activity: SignUpActivity) : (Unit) -> Unit {
  override fun invoke(t: Unit) {
    activity.binding.focusEater.eatFocus(activity.binding.background)
  }
}
