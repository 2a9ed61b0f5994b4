/*
 * Creates a fragment injector from a view-model module, or injects a SidebarViewModel.
 */
package sidebar

import kr.mellevo.socarapp4.feature.sidebar.SidebarViewModel

interface SidebarComponent {
    fun plus(module: SidebarViewModelModule): SidebarFragmentInjector
    fun inject(sidebarViewModel: SidebarViewModel)
}
