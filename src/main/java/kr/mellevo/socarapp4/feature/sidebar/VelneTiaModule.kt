/*
 * Submits a new sidebar item list to the fragment's adapter, skipping it while the adapter is
 * null.
 */
package kr.mellevo.socarapp4.feature.sidebar

class VelneTiaModule(
    private val fragment: SidebarFragment
) : (List<SidebarViewModel.ItemHolder>) -> Unit {
    override fun invoke(list: List<SidebarViewModel.ItemHolder>): Unit = fragment.run { adapter?.submitList(list) }
}
