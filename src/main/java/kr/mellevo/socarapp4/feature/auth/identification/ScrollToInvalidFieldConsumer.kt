/*
 * Finds the first invalid field in a UiValidities snapshot and brings it into focus inside the
 * activity's scroll view.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.view.View
import app.ui.extensions.requestFocusInScroll

internal class ScrollToInvalidFieldConsumer(
    private val activity: IdentificationActivity,
) : Function1<IdentificationActivity.UiValidities, Unit> {
    override fun invoke(validities: IdentificationActivity.UiValidities) {
        with(validities) {
            // Branch order sets the priority: terms, name, resident number, then phone number,
            // which maps to the mobile-agency selector. For example, if both name and phone number
            // are invalid, editRealName is picked.
            val firstInvalidView: View? = when {
                !terms -> activity.binding.checkTermSectionAuth
                !name -> activity.binding.editRealName
                !residentNumber -> activity.binding.editResidentNumberMinor1
                !phoneNumber -> activity.binding.selectMobileAgency
                else -> null
            }
            // When all four flags are valid the result is null, and nothing is focused or
            // scrolled.
            firstInvalidView?.requestFocusInScroll(activity.binding.scrollView)
        }
    }
}
