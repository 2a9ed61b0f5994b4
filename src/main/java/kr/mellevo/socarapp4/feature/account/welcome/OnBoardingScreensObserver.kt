/*
 * Passes each emitted list of onboarding pages to the welcome activity, first to fill its pager
 * and then to build the matching indicator.
 */
package kr.mellevo.socarapp4.feature.account.welcome

internal class OnBoardingScreensObserver(
    private val activity: WelcomeActivity
) : (List<WelcomeViewModel.OnBoardingScenePage>) -> Unit {

    override fun invoke(screens: List<WelcomeViewModel.OnBoardingScenePage>) {
        activity.setOnboardingPage(screens)
        activity.setIndicator(screens)
    }
}
