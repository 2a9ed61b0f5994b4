/*
 * Sets progress on the blue pair only, after first stopping the animations of both blue
 * progressbars.
 */
package app.braladex

class SetProgressAction(private val fragment: ReferenceProgressbarActivity) : (Int) -> Unit {
    override fun invoke(percentage: Int) {
        fragment.binding.referenceLinearProgressbarBlue.stopAnimation()
        fragment.binding.referenceCircularProgressbarBlue.stopAnimation()
        // percentage (0..100) is turned into a fraction for the progressbars
        fragment.binding.referenceLinearProgressbarBlue.setProgress(percentage / 100f)
        // Dividing by 100f keeps the result a Float, so 45 gives 0.45f; an Int divisor would
        // truncate it to 0.
        fragment.binding.referenceCircularProgressbarBlue.setProgress(percentage / 100f)
    }
}
