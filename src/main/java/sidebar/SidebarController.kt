/*
 * Lets a host close the sidebar and route back presses to it.
 */
package sidebar

interface SidebarController {
    fun handleBackPressedForSidebar(): Boolean

    fun closeSidebar(immediate: Boolean)
}
