/*
 * Handles any error by pushing an empty list into the model's items stream.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

class EmptyItemsOnErrorHandler(private val model: SearchLocationViewModel) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        model.items.onNext(listOf())
    }

}
