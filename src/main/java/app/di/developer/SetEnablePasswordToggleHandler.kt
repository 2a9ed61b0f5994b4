/*
 * Boolean callback that turns the password toggle on or off for all three reference text fields
 * together.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

internal class SetEnablePasswordToggleHandler(private val activity: ReferenceTextfieldActivity) :
    (Boolean) -> Unit by {
        activity.binding.referenceTextField.enablePasswordToggle = it
        activity.binding.referenceIconTextField.enablePasswordToggle = it
        activity.binding.referenceTextTextField.enablePasswordToggle = it
    }
