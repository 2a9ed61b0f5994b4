/*
 * An init callback that ignores the view model; LocationMapViewModelProvider uses it as its
 * default.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import androidx.lifecycle.ViewModel

object NoOpInitializer : (ViewModel) -> Unit {
    override fun invoke(it: ViewModel) {
        // Nothing.
    }
}
