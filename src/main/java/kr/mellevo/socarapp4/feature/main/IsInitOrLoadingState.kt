/*
 * Predicate that is true while the main screen's loading state is INIT or LOADING, and false
 * otherwise.
 */
package kr.mellevo.socarapp4.feature.main

object IsInitOrLoadingState : (MainViewModel.LoadingState) -> Boolean {
    override fun invoke(it: MainViewModel.LoadingState): Boolean {
        return it == MainViewModel.LoadingState.INIT || it == MainViewModel.LoadingState.LOADING
    }
}
