/*
 * Sets the activity's confirm button enabled or disabled from each Boolean it receives.
 */
package app.developer.di

import kr.mellevo.socarapp4.feature.developer.endpoint.EndpointActivity

private class ConfirmButtonToggle(private val owner: EndpointActivity) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        owner.binding.buttonConfirm.isEnabled = enabled
    }
}
