package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

/**
 * Applies the same label to all three reference fields so they stay in step.
 */
internal class SetLabelHandler(private val activity: ReferenceTextfieldActivity) :
    (String) -> Unit by { label ->
        activity.binding.referenceTextField.setLabel(label)
        activity.binding.referenceIconTextField.setLabel(label)
        activity.binding.referenceTextTextField.setLabel(label)
    }
