/*
 * Forwards each received list of service types to the rent map view model's serviceTypes subject.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.ServiceType

class ServiceTypesConsumer(private val viewModel: RentMapViewModel) : Function1<List<ServiceType>, Unit> {
    override fun invoke(list: List<ServiceType>) {
        viewModel.serviceTypes.onNext(list)
    }
}
