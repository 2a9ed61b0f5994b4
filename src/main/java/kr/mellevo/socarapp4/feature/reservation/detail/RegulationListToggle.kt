package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulation
import kr.mellevo.protocol.server.CarRentalRegulationType

// Adds or removes agreement and terms regulations from the checked list; other types leave it unchanged.
class RegulationListToggle(private val regulation: CarRentalRegulation) : Function1<List<CarRentalRegulation>, List<CarRentalRegulation>> {
    override fun invoke(list: List<CarRentalRegulation>) =
        when (regulation.type) {
            CarRentalRegulationType.AGREEMENT, CarRentalRegulationType.TERMS -> {
                // Removes the regulation if it is already checked, otherwise appends it, so a
                // second call undoes the first.
                list.find { it == regulation }?.let { list - it } ?: (list + regulation)
            }

            else -> {
                // Other regulation types never change the checked list.
                list
            }
        }
}
