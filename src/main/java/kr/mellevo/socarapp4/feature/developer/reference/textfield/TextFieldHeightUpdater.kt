/*
 * Applies one chosen line count to all three reference text fields so that they keep the same
 * height.
 */
package kr.mellevo.socarapp4.feature.developer.reference.textfield

internal class TextFieldHeightUpdater(
    private val activity: ReferenceTextfieldActivity,
) : (ReferenceTextfieldActivity.Lines) -> Unit by { lines ->
    activity.binding.referenceTextField.setHeightWithLine(lines.ordinal + 1)
    activity.binding.referenceIconTextField.setHeightWithLine(lines.ordinal + 1)
    activity.binding.referenceTextTextField.setHeightWithLine(lines.ordinal + 1)
}
