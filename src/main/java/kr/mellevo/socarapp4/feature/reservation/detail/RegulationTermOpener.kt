/*
 * Opens the rental regulation term's URL with an ACTION_VIEW intent through the reservation
 * activity, ignoring the unit it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.Intent
import android.net.Uri
import kr.mellevo.protocol.server.CarRentalRegulationTerm

internal class RegulationTermOpener(
    private val reservationActivity: ReservationActivity,
    private val regulationTerm: CarRentalRegulationTerm
) : Function1<Unit, Unit> {

    override fun invoke(unit: Unit) {
        reservationActivity.activity.requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse(regulationTerm.url))).asDefault()
    }
}
