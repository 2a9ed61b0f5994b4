package app.carwash.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Keeps only LoadingState events; pairs with BaseViewModelCast.
 */
object BaseViewModelFilter : ll.q_2<Any> {

    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
