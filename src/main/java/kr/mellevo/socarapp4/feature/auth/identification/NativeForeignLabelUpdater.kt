/*
 * Takes a string resource ID, such as one from NativeForeignLabelMapper, and shows its text on the
 * native/foreign selector.
 */
package kr.mellevo.socarapp4.feature.auth.identification

internal class NativeForeignLabelUpdater(
    private val activity: IdentificationActivity,
) : Function1<Int, Unit> {

    override fun invoke(integer: Int) {
        activity.binding.selectNativeForeign.setText(activity.context.getText(integer))
    }
}
