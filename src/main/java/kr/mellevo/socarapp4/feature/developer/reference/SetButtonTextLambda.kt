/*
 * Replaces the activity's target component text with each character sequence it receives.
 */
package kr.mellevo.socarapp4.feature.developer.reference

class SetButtonTextLambda(
    private val activity: ReferenceButtonActivity
) : Function1<CharSequence, Unit> {
    override fun invoke(sequence: CharSequence) {
        activity.binding.targetDesignComponent.text = sequence
    }
}
