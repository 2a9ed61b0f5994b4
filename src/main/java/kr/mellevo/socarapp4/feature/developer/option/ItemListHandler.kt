/*
 * Sends each emitted ItemHolder list to the recycler adapter; a null or other adapter type
 * silently drops it.
 */
package kr.mellevo.socarapp4.feature.developer.option

class ItemListHandler(val activity: DeveloperOptionActivity) : (List<DeveloperOptionViewModel.ItemHolder>) -> Unit {
    override fun invoke(items: List<DeveloperOptionViewModel.ItemHolder>) {
        (activity.binding.recyclerView.adapter as? DeveloperOptionActivity.ItemAdapter)?.submitList(items)
    }
}
