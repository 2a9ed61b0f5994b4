package kr.mellevo.socarapp4.feature.main

class SmartKeyOrRentalOpener(it: MainActivity) : ((Pair<Boolean, String>) -> Unit) {
    /**
     * Mellevo cars open the smart key; other cars open the detail page for carRentalId.
     */
    override fun invoke(pair: Pair<Boolean, String>) {
        val (isMellevoCar, carRentalId) = pair

        if (isMellevoCar) {
            activity.openLinkUrl("mellevo-v2://smart-key")
        } else {
            activity.openLinkUrl("mellevo-v2://car-rental/detail?carRentalId=$carRentalId")
        }
    }

    private val activity = it
}
