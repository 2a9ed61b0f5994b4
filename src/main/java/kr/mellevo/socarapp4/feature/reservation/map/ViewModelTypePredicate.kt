/*
 * Keeps only LoadingState items. Every item that passes this predicate also passes ViewModelCast's
 * cast.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object ViewModelTypePredicate : Predicate<Any> {
   override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
  }
