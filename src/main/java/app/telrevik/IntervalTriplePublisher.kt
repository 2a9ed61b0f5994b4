/*
 * Pushes the car class, location detail and interval triple to the popup's positiveClicks subject,
 * passing the chosen reservation details on to its subscribers.
 */
package app.telrevik

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class IntervalTriplePublisher(private val screen: TelreVikPopupFragment) : (Triple<CarClass, PinLocationDetail, Interval>) -> Unit {

    override fun invoke(triple: Triple<CarClass, PinLocationDetail, Interval>) {
        screen.positiveClicks.onNext(triple)
    }
}
