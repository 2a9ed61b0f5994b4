/*
 * Pushes each emitted item list into the adapter; nothing happens while the adapter is null.
 */
package kr.mellevo.socarapp4.feature.business.corp

class ItemListObserver(
  private val activity: CorpBusinessActivity
) : Function1<List<CorpBusinessViewModel.ItemHolder>, Unit> {

  override fun invoke(list: List<CorpBusinessViewModel.ItemHolder>) {
    activity.adapter?.submitList(list)
  }

}
