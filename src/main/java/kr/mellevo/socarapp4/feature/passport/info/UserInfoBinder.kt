/*
 * Renders the passport user section from an optional user info, a beta-user flag and a greeting
 * string. Any part of the info may be absent, and each view then falls back to the fail label,
 * blank or null text, or a hidden state. Beta users never see the sync-state label, the sync-state
 * icon or the sync prompt. The due-date line is written first and then shown or hidden according
 * to the text it received.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.format.toWon
import app.ui.extensions.setVisible
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.SubscriptionConnectedState
import kr.mellevo.protocol.server.subscription.isResubscribeAvailable

class UserInfoBinder(private val activity: MyPassportInfoActivity) :
	Function1<Triple<Optional<MyPassportInfoViewModel.UserInfo>, Boolean, String>, Unit> {
	override fun invoke(userInfo: Triple<Optional<MyPassportInfoViewModel.UserInfo>, Boolean, String>) {
		val (info, betaUser, greeting) = userInfo
		val user = info.map { it.user }
			.getOrNull()
		val subscriptionView = info.map { it.subscriptionView }.getOrNull()

		activity.binding.containerPassportUser.textMainTitle.setText(greeting)
		activity.binding.containerPassportUser.textPassportSyncState.setVisible(!betaUser)
		activity.binding.containerPassportUser.iconPasssportSyncState.setVisible(!betaUser)
		// A missing subscription view and any state other than CONNECTED both select the fail
		// string, and the user's phone number is appended after a space.
		activity.binding.containerPassportUser.textPassportSyncState.text =
			activity.context.getString(
				subscriptionView?.connectState?.let {
					when (it) {
						SubscriptionConnectedState.CONNECTED -> mellevo.Mellevo.R.string.passport_mypage_connect_success
						else -> mellevo.Mellevo.R.string.passport_mypage_connect_fail
					}
				} ?: mellevo.Mellevo.R.string.passport_mypage_connect_fail
			) + " " + user?.phoneNumber

		// Only the interval start is shown, as a short date followed by " ~". Without a view or an
		// interval, the text is set to null.
		activity.binding.containerPassportUser.textPassportInterval.setText(
			subscriptionView?.let {
				it.subscriptionInterval?.let { interval ->
					MyPassportInfoActivity.SHORT_DATE_FORMAT.format(interval.startAt) + " ~"
				}
			}
		)
		// toWon is called on an amount that may be null, because the view can be absent, so it
		// receives nullable input.
		activity.binding.containerPassportUser.textPassportCredit.text = subscriptionView?.earnedCreditAmount.toWon()
		activity.binding.containerPassportUser.textPassportDiscount.text = subscriptionView?.usedCouponDiscountAmount.toWon()
		// The sync prompt shows whenever the state is not CONNECTED, including when the view is
		// absent, unless the user is a beta user.
		activity.binding.containerPassportUser.containerPassportSyncInduce.setVisible(
			subscriptionView?.connectState != SubscriptionConnectedState.CONNECTED && !betaUser
		)
		activity.binding.containerPassportUser.containerResubscribe.setVisible(
			subscriptionView?.state.isResubscribeAvailable
		)
		activity.binding.containerPassportUser.textSubscribeDueDate.text =
			subscriptionView?.let {
				it.subscriptionInterval?.let { interval ->
					activity.context.getString(
						mellevo.Mellevo.R.string.passport_mypage_register_sustain_button_subtext,
						MyPassportInfoActivity.SHORT_DATE_FORMAT.format(interval.endAt)
					)
				}
			} ?: ""
		// Visibility follows the text set just above. No view or no interval yields "", which
		// hides the due-date line.
		activity.binding.containerPassportUser.textSubscribeDueDate.setVisible(activity.binding.containerPassportUser.textSubscribeDueDate.text.isNotEmpty())
	}
}
