/*
 * Injects a DorvaTecViewModel and creates the activity-level component from a DorvaTecModule.
 */
package dorvatec.di

import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel

interface DorvaTecParentComponent {

    fun inject(viewModel: DorvaTecViewModel)

    fun plus(module: DorvaTecModule): DorvaTecComponent
}
