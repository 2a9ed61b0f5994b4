/*
 * Hands a new list of history items to the adapter. Nothing happens while the adapter is null.
 */
package kr.mellevo.socarapp4.feature.passport.history

class ItemListSubmitter(val activity: PassportPaymentHistoryActivity) : (List<PassportPaymentHistoryViewModel.ItemHolder>) -> Unit {

    override operator fun invoke(itemList: List<PassportPaymentHistoryViewModel.ItemHolder>) {
        activity.adapter?.submitList(itemList)
    }
}
