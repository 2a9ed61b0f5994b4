/*
 * On submit, logs a click event named after the received string and then emits that string on the
 * fragment's paymentProductSubject.
 */
package kr.mellevo.socarapp4.feature.passport.guide.select

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class SubmitClickHandler(
    private val fragment: SelectSubscriptionBottomSheetDialogFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Unlike a product click, the string is sent as component_name rather than component_id.
        AnalyticsEvent
            .Click(
                component_name = it,
                component_state = "submit",
                component_category = "passport_select",
                component_type = fragment.binding.textTitle.text.toString(),
            ).logAnalytics()
        fragment.paymentProductSubject.onNext(it)
    }
}
