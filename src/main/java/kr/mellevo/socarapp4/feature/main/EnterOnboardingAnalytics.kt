/*
 * Singleton analytics action with no inputs: each time it is invoked it builds a fresh
 * AnalyticsEvent.Click and logs it straight away, so repeated calls log repeated clicks.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

/**
 * Logs a click with event name "enter_onboarding" on screen "mellevo_main"; every other field is
 * left null.
 */
public object EnterOnboardingAnalytics : Function0<Unit> {
    public override fun invoke() {
        // The arguments are positional. Adding or removing a null moves the event name or the
        // screen string into a different field of the event.
        AnalyticsEvent.Click(
            null,
            null,
            null,
            null,
            null,
            null,
            "enter_onboarding",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "mellevo_main",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        ).logAnalytics()
    }
}
