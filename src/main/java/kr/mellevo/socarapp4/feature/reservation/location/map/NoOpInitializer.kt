package kr.mellevo.socarapp4.feature.reservation.location.map

import androidx.lifecycle.ViewModel as a1_2

/**
 * Default initializer that leaves the argument untouched.
 */
object NoOpInitializer : (a1_2) -> Unit {
    override fun invoke(it: a1_2) {
        // Nothing.
    }
}
