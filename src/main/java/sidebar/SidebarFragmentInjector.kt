/*
 * Injects dependencies into a SidebarFragment and is created by SidebarComponent.plus.
 */
package sidebar

import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

interface SidebarFragmentInjector {
    fun inject(fragment: SidebarFragment)
}
