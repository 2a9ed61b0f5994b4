/*
 * Switches to the coral pair: hides both blue progressbars, stopping each one's animation right
 * after hiding it, and then shows both coral ones.
 */
package app.braladex

import app.ui.extensions.setVisible

class ShowCoralProgressbars(private val fragment: ReferenceProgressbarActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.binding.referenceCircularProgressbarBlue.setVisible(false)
        fragment.binding.referenceCircularProgressbarBlue.stopAnimation()
        fragment.binding.referenceLinearProgressbarBlue.setVisible(false)
        fragment.binding.referenceLinearProgressbarBlue.stopAnimation()
        fragment.binding.referenceCircularProgressbarCoral.setVisible(true)
        fragment.binding.referenceLinearProgressbarCoral.setVisible(true)
    }
}
