/*
 * Boolean callback for all three reference text fields; the flag is inverted, so true disables
 * them and false enables them.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

internal class SetEnabledHandler(private val activity: ReferenceTextfieldActivity) :
    (Boolean) -> Unit by {
        activity.binding.referenceTextField.setEnabled(it.not())
        activity.binding.referenceIconTextField.setEnabled(it.not())
        activity.binding.referenceTextTextField.setEnabled(it.not())
    }
