/*
 * Sets the toolbar title from the stream, and a null title is passed on to setTitle as is.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class ToolbarTitleBinder(
    private val activity: RegisterCardActivity,
) : (String?) -> Unit {
    override fun invoke(title: String?) {
        activity.binding.toolbar.setTitle(title)
    }
}
