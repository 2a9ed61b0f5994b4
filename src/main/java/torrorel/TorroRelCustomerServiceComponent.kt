/*
 * Creates a TorroRelSubcomponent from a view model module through plus, and injects
 * TorroRelViewModel.
 */
package torrorel

import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelViewModel

interface TorroRelCustomerServiceComponent {
    operator fun plus(module: TorroRelViewModelModule): TorroRelSubcomponent

    fun inject(viewModel: TorroRelViewModel)
}
