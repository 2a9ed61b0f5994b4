/*
 * Predicate that is true only for the ERROR loading state of the main view model.
 */
package kr.mellevo.socarapp4.feature.main

object IsErrorState : (MainViewModel.LoadingState) -> Boolean {
    override fun invoke(it: MainViewModel.LoadingState): Boolean {
        return it == MainViewModel.LoadingState.ERROR
    }
}
