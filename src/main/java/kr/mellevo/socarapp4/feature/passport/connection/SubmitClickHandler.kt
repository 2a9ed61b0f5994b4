/*
 * On a submit click, logs an analytics click event and then asks the view model to connect the
 * subscription.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class SubmitClickHandler(private val activity: PassportConnectActivity) : (Unit) -> Unit {

  override operator fun invoke(f: Unit) = with(activity) {

    // The button's current label goes into component_state, so the event records what the button
    // showed when it was tapped.
    val value = binding.buttonPassportConnect.text.toString()

    // 패스권 연결하기 버튼 클릭
    AnalyticsEvent.Click(
      component_name = "submit",
      page_name = "passport_connect_setting",
      component_category = "connect",
      component_state = value
    ).logAnalytics()

    viewModel.connectSubscription()

  }

}
