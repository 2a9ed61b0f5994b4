/*
 * Dagger-style component: adding a MainViewModelProvider yields an activity injector, and it can
 * inject a MainViewModel.
 */
package kr.mellevo.socarapp4.feature.main

interface MainComponent {

    operator fun plus(module: MainViewModelProvider): MainActivityInjector

    fun inject(viewModel: MainViewModel)
}
