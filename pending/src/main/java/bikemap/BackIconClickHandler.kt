package bikemap

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

/**
 * The toolbar's back icon acts as the system back press.
 */
class BackIconClickHandler(private val activity: BikeMapActivity) : (Unit) -> Unit {
    override fun invoke(click: Unit) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
