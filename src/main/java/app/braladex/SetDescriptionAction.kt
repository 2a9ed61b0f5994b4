/*
 * Sets the same description on all four progressbars; the value may be null, and each progressbar
 * receives that null unchanged.
 */
package app.braladex

class SetDescriptionAction(private val fragment: ReferenceProgressbarActivity) : (CharSequence?) -> Unit {
    override fun invoke(value: CharSequence?) {
        fragment.binding.referenceLinearProgressbarBlue.setDescription(value)
        fragment.binding.referenceCircularProgressbarBlue.setDescription(value)
        fragment.binding.referenceLinearProgressbarCoral.setDescription(value)
        fragment.binding.referenceCircularProgressbarCoral.setDescription(value)
    }
}
