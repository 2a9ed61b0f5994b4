/*
 * Forwards a Unit event to the view model's refreshSubscription and ignores the value.
 */
package kr.mellevo.socarapp4.feature.passport.info

class SubscriptionRefresher(private val activity: MyPassportInfoActivity) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.refreshSubscription()
    }
}
