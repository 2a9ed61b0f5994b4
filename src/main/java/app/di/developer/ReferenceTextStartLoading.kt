/*
 * Unit-taking callback that starts the loading state on the activity's referenceIconTextField.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

internal class ReferenceTextStartLoading(private val activity: ReferenceTextfieldActivity) :
    (Unit) -> Unit by {
        activity.binding.referenceIconTextField.startLoading()
    }
