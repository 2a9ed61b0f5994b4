package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

class InputTypeToggler(
    private val activity: ReferenceTextfieldActivity
): (Boolean) -> Unit {

    // 0x20000 is the multi-line text flag, 1 the plain text class
    override fun invoke(isEditingAllowed: Boolean) {
        // Every field reads its flags from itself, so each one keeps its own input type.
        if (isEditingAllowed) {
            activity.binding.referenceTextField.inputType = activity.binding.referenceTextField.inputType or 0x20000
            activity.binding.referenceIconTextField.inputType = activity.binding.referenceIconTextField.inputType or 0x20000
            activity.binding.referenceTextTextField.inputType = activity.binding.referenceTextTextField.inputType or 0x20000
        } else {
            // Masking with 1 keeps only the lowest bit, which clears the multi-line flag and every
            // other variation bit.
            activity.binding.referenceTextField.inputType = activity.binding.referenceTextField.inputType and 1
            activity.binding.referenceIconTextField.inputType = activity.binding.referenceIconTextField.inputType and 1
            activity.binding.referenceTextTextField.inputType = activity.binding.referenceTextTextField.inputType and 1
        }
    }
}
