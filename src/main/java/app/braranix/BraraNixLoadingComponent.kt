/*
 * Dagger subcomponent that injects BraraNixLoadingViewModel using ErrorFunctionsModule bindings.
 */
package app.braranix

import dagger.Subcomponent
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingViewModel

@Subcomponent(modules = [ErrorFunctionsModule::class])
interface BraraNixLoadingComponent {
    fun inject(target: BraraNixLoadingViewModel)

    /**
     * Adding BraraNixLoadingModule returns a BillLoadingInjector built with that module.
     */
    operator fun plus(module: BraraNixLoadingModule): BillLoadingInjector
}
