/*
 * Casts each item to LoadingState; a null or any other type throws.
 */
package app.di.license


object ShowStateSignalMapper : io.reactivex.functions.Function<Any?, Any?> {

    override fun apply(it: Any?): Any? = it as kr.mellevo.socarapp4.common.view.model.BaseViewModel.LoadingState
}
