/*
 * Boolean callback that turns the text counter on or off for all three reference text fields
 * together.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

internal class SetEnableTextCounterHandler(private val activity: ReferenceTextfieldActivity) :
    (Boolean) -> Unit by {
        activity.binding.referenceTextField.enableTextCounter = it
        activity.binding.referenceIconTextField.enableTextCounter = it
        activity.binding.referenceTextTextField.enableTextCounter = it
    }
