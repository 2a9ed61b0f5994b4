/*
 * plus takes a ReturnLocationMemoProvider and returns an injector; inject fills the dependencies
 * of a ReturnLocationMemoViewModel.
 */
package kr.mellevo.socarapp4.feature.returns.location

interface ReturnLocationMemoComponent {

    operator fun plus(provider: ReturnLocationMemoProvider): ReturnLocationMemoInjector
    fun inject(memoViewModel: ReturnLocationMemoViewModel)
}
