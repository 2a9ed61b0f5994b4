/*
 * Pushes each emitted list of service types unchanged into the view model's serviceTypes subject.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.ServiceType

class ServiceTypesForwarder(private val viewModel: ReturnMapViewModel) : (List<ServiceType>) -> Unit {
    override fun invoke(it: List<ServiceType>) {
        viewModel.serviceTypes.onNext(it)
    }
}
