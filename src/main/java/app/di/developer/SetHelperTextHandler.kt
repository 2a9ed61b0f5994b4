/*
 * String callback that sets the same helper text on all three reference text fields.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

internal class SetHelperTextHandler(private val activity: ReferenceTextfieldActivity) :
    (String) -> Unit by {
        activity.binding.referenceTextField.helperText = it
        activity.binding.referenceIconTextField.helperText = it
        activity.binding.referenceTextTextField.helperText = it
    }
