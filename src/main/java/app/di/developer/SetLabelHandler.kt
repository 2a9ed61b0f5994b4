/*
 * String callback that gives all three reference text fields the same label.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

internal class SetLabelHandler(private val activity: ReferenceTextfieldActivity) :
    (String) -> Unit by { label ->
        activity.binding.referenceTextField.label = label
        activity.binding.referenceIconTextField.label = label
        activity.binding.referenceTextTextField.label = label
    }
