/*
 * Ignores the emitted Int and moves focus to the first resident-number field.
 */
package kr.mellevo.socarapp4.feature.auth.identification

internal class FocusResidentNumberConsumer(
    private val activity: IdentificationActivity,
) : Function1<Int, Unit> {

    override fun invoke(value: Int) {
        activity.binding.editResidentNumberMinor1.run {
            // Select-all is enabled before requesting focus so that any existing text is selected
            // when focus lands.
            setSelectAllOnFocus(true)
            requestFocus()
        }
    }
}
