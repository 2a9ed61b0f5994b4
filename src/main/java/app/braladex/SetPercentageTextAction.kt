/*
 * Writes the same percentage text to all four progressbars; unlike the description actions, the
 * value here cannot be null.
 */
package app.braladex

class SetPercentageTextAction(private val fragment: ReferenceProgressbarActivity) : (CharSequence) -> Unit {
    override fun invoke(value: CharSequence) {
        fragment.binding.referenceLinearProgressbarBlue.setPercentageText(value)
        fragment.binding.referenceCircularProgressbarBlue.setPercentageText(value)
        fragment.binding.referenceLinearProgressbarCoral.setPercentageText(value)
        fragment.binding.referenceCircularProgressbarCoral.setPercentageText(value)
    }
}
