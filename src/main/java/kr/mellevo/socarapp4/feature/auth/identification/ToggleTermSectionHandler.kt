/*
 * Flips the expanded state of the auth terms section each time it is invoked with Unit.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class ToggleTermSectionHandler(
    val activity: IdentificationActivity
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.binding.expandableTermSectionAuth.toggle()
    }
}
