/*
 * Injects the view model directly, and adding a BraraNixSucceedViewModelModule with + yields the
 * injector for the activity.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

interface BraraNixSucceedComponent {

    fun inject(viewModel: BraraNixSucceedViewModel)

    operator fun plus(module: BraraNixSucceedViewModelModule): BraraNixSucceedActivityInjector
}
