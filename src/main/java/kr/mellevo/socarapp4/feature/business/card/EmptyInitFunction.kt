/*
 * Default init function that leaves the created view model untouched.
 */
package kr.mellevo.socarapp4.feature.business.card

import androidx.lifecycle.ViewModel

object EmptyInitFunction : (ViewModel) -> Unit {
  override fun invoke(it: ViewModel): Unit = Unit
}
