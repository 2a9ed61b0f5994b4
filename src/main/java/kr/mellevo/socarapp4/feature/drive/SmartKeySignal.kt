/*
 * Because SmartKeySignal is sealed, every case is declared here, and a when over it can be
 * exhaustive without an else branch.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.Intent
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * The smart key signals the drive screen subscribes to from [SmartKeyViewModel.signals].
 */
sealed interface SmartKeySignal : BaseViewModel.Signal {
    data class EnableSmartKey(val isEnabled: Boolean) : SmartKeySignal
    /**
     * All four fields are nullable, so a popup can arrive without a message, icon, button text or
     * link.
     */
    data class ShowErrorPopup(val message: String?, val iconResId: Int?, val confirmText: String?, val deepLink: String?) : SmartKeySignal
    data class ShowSnackBar(val message: String) : SmartKeySignal
    /**
     * RequestLocationPermission, OpenAppSettings and CarStatus are plain classes, so no two
     * instances are equal and each emission is a distinct value.
     */
    class RequestLocationPermission : SmartKeySignal
    class OpenAppSettings : SmartKeySignal
    data class LaunchActivity(val intent: Intent) : SmartKeySignal
    data class CarControlState(val rentalId: String, val tasks: List<CarReturnTask>) : SmartKeySignal
    class CarStatus : SmartKeySignal
    data class JoinCurator(val intent: Intent) : SmartKeySignal
    data class JoinSmartDriver(val intent: Intent) : SmartKeySignal
    data class JoinMellevoDriver(val intent: Intent) : SmartKeySignal
    data class CheckNetwork(val byClick: Boolean) : SmartKeySignal
}
