/*
 * Passes the flag to the two blue progressbars only; the coral pair keeps whatever setting it had
 * before.
 */
package app.braladex

class SetAllowDoneAnimationAction(private val fragment: ReferenceProgressbarActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.binding.referenceLinearProgressbarBlue.setAllowDoneAnimation(value)
        fragment.binding.referenceCircularProgressbarBlue.setAllowDoneAnimation(value)
    }
}
