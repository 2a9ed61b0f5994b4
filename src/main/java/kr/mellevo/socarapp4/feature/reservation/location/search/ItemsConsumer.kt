/*
 * Publishes each received list of item holders to the model's items stream as its next value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class ItemsConsumer(private val model: SearchLocationViewModel) : (List<SearchLocationViewModel.ItemHolder>) -> Unit {

    override fun invoke(p1: List<SearchLocationViewModel.ItemHolder>) {
        model.items.onNext(p1)
    }

}
