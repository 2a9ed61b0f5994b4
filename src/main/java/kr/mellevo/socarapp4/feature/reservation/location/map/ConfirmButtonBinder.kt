/*
 * Applies a pair to the location map's confirm button.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

class ConfirmButtonBinder (
    private val activity: LocationMapActivity,
) : (Pair<Boolean, String>) -> Unit {
    /**
     * The first element sets whether the button is enabled, and the second sets its label text.
     */
    override fun invoke(p: Pair<Boolean, String>) {
        val enabled = p.first
        val text = p.second

        with (activity) {
            binding.confirm.isEnabled = enabled

            binding.confirm.text = text
        }
    }
}
