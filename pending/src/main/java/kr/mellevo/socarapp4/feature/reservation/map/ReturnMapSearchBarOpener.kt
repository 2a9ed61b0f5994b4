/*
 * Opens the view model's search bar on every call; the Boolean argument is ignored, so either
 * value opens it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kotlin.jvm.internal.Lambda

class ReturnMapSearchBarOpener(private val activity: ReturnMapActivity) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.mapViewModel.openSearchBar()
    }
}
