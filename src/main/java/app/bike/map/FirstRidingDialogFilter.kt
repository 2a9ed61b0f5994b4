package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

internal object FirstRidingDialogFilter : ll.q_2<Any> {
    /**
     * Lets only ShowFirstRidingDialog events through.
     */
    override fun test(it: Any): Boolean = it is BikeMapViewModel.ShowFirstRidingDialog
}
