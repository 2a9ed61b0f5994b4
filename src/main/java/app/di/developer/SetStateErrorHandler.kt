/*
 * Boolean callback that sets or clears the error state on all three reference text fields at once.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

internal class SetStateErrorHandler(private val activity: ReferenceTextfieldActivity) :
    (Boolean) -> Unit by {
        activity.binding.referenceTextField.isStateError = it
        activity.binding.referenceIconTextField.isStateError = it
        activity.binding.referenceTextTextField.isStateError = it
    }
