/*
 * Pushes each service-type list it receives into the view model's serviceTypes through onNext, so
 * that subject's subscribers get the new list.
 */
package app.rentdetail

import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

internal class ServiceTypesSubjectPublisher(private val viewModel: RentDetailMapViewModel) : Function1<List<ServiceType>, Unit> {
    override fun invoke(list: List<ServiceType>) {
        viewModel.serviceTypes.onNext(list)
    }
}
