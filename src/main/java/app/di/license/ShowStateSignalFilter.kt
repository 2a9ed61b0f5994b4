/*
 * Predicate that passes only LoadingState items; null and other types are rejected.
 */
package app.di.license


object ShowStateSignalFilter : io.reactivex.functions.Predicate<Any?> {

    override fun test(it: Any?): Boolean = it is kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState
}
