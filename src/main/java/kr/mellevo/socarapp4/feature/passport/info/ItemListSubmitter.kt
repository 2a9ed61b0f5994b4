/*
 * Pushes the view model's item list into the screen's adapter; while the adapter is null, the list
 * is dropped.
 */
package kr.mellevo.socarapp4.feature.passport.info

class ItemListSubmitter(private val activity: MyPassportInfoActivity) : (List<MyPassportInfoViewModel.ItemHolder>) -> Unit {
    override fun invoke(contents: List<MyPassportInfoViewModel.ItemHolder>) {
        activity.adapter?.submitList(contents)
    }
}
