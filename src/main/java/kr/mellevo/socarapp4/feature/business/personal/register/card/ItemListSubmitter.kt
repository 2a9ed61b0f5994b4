/*
 * Pushes each new list of item holders from the view model into the activity's list adapter.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

internal class ItemListSubmitter(
    private val activity: PersonalBusinessPaymentCardActivity
) : (List<PersonalBusinessPaymentCardViewModel.ItemHolder>) -> Unit {

    override fun invoke(
        items: List<PersonalBusinessPaymentCardViewModel.ItemHolder>
    ) {
        // When the adapter is null, the items are dropped without error.
        activity.adapter?.submitList(items)
    }
}
