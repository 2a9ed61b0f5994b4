/*
 * Closes the profile selection dialog whenever a Unit event arrives.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

class DialogDismisser(
    private val fragment: ProfileSelectDialogFragment,
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.dismiss()
    }
}
