/*
 * Pushes each emitted service-type list into the map view model's serviceTypes via onNext.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.protocol.ServiceType

class ServiceTypeObserver(
    private val viewModel: ReturnLocationMapViewModel
) : (List<ServiceType>) -> Unit {

    override fun invoke(p1: List<ServiceType>) {
        viewModel.serviceTypes.onNext(p1)
    }
}
