/*
 * Unit-taking callback that calls focusEater.eatFocus on the activity binding, passing the
 * background view.
 */
package app.di.developer

import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity

internal class EatFocusHandler(private val activity: ReferenceTextfieldActivity) :
    (Unit) -> Unit by {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
