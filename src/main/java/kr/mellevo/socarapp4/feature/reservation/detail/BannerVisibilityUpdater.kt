/*
 * Shows or hides the one-way banner container inside the location bottom sheet according to the
 * Boolean it receives.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible

class BannerVisibilityUpdater(
    private val fragment: ReservationLocationBottomSheet,
) : (Boolean) -> Unit {

    override operator fun invoke(visible: Boolean) {
        fragment.binding.containerOnewayBanner.containerBanner.setVisible(visible)
    }
}
