/*
 * Applies the same done-description to all four progressbars; a null value is forwarded as is to
 * each of them.
 */
package app.braladex

class SetDoneDescriptionAction(private val fragment: ReferenceProgressbarActivity) : (CharSequence?) -> Unit {
    override fun invoke(value: CharSequence?) {
        fragment.binding.referenceLinearProgressbarBlue.setDoneDescription(value)
        fragment.binding.referenceCircularProgressbarBlue.setDoneDescription(value)
        fragment.binding.referenceLinearProgressbarCoral.setDoneDescription(value)
        fragment.binding.referenceCircularProgressbarCoral.setDoneDescription(value)
    }
}
