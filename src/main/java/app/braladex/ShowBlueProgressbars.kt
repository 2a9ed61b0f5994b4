/*
 * Switches to the blue pair: shows both blue progressbars and hides both coral ones, stopping each
 * coral animation just before hiding it.
 */
package app.braladex

import app.ui.extensions.setVisible

class ShowBlueProgressbars(private val fragment: ReferenceProgressbarActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.binding.referenceCircularProgressbarBlue.setVisible(true)
        fragment.binding.referenceLinearProgressbarBlue.setVisible(true)
        fragment.binding.referenceCircularProgressbarCoral.stopAnimation()
        fragment.binding.referenceCircularProgressbarCoral.setVisible(false)
        fragment.binding.referenceLinearProgressbarCoral.stopAnimation()
        fragment.binding.referenceLinearProgressbarCoral.setVisible(false)
    }
}
