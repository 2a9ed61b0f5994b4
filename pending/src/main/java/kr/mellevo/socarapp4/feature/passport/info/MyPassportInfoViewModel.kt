package kr.mellevo.socarapp4.feature.passport.info

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.common.view.widget.LoadingResource
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.PromotionType
import kr.mellevo.protocol.server.subscription.GetSubscriptionViewResult
import kr.mellevo.protocol.server.subscription.SubscriptionPaymentSiteType
import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.protocol.server.subscription.SubscriptionView
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import app.uri.orElse

data class MyPassportInfoParams(
    val atWebOrder: Boolean,
)

class MyPassportInfoViewModel(
    params: MyPassportInfoParams?,
    val passportController: PassportController,
) : BaseViewModel() {

    data class UserInfo(
        val member: Member,
        val subscription: SubscriptionView,
    )

    /**
     * A null params object is treated the same as atWebOrder = false.
     */
    private val atWebOrder = params?.atWebOrder ?: false

    private val subscriptionViewObservable = passportController
        .getSubscriptionView(atWebOrder)

    // Dimmed white while nothing has been loaded yet, transparent afterwards
    val loadingDimmedBackground = subscriptionViewObservable
        .map { it.getOrNull() == null }
        .map { if (it) LoadingResource.DIMMED_WHITE else LoadingResource.TRANSPARENT }

    val userInfoState = subscriptionViewObservable
        .map(UserInfoMapper)
    val adBannerState = subscriptionViewObservable
        .map(AdBannerMapper)
    val mainTitleState = subscriptionViewObservable
        .map(MainTitleExtractor)

    val isNeedToHideFabState = subscriptionViewObservable
        .map(FreeTrialPromotionChecker)

    val listState = subscriptionViewObservable
        .map { it to atWebOrder }
        .map(BenefitItemListMapper)

    /**
     * Only MELLEVO-paid subscriptions are handled here: SUBSCRIBED calls the server,
     * RENEWAL_SUSPENDED opens the suspend flow, and any other site or state emits
     * PaymentSiteImpossibleSignal.
     */
    fun SubscriptionActionResolver(state: SubscriptionState): (Pair<SubscriptionView, Boolean>) -> q0_2<out BaseViewModel.ViewModelSignal> =
        { (subscription, isTrial) ->
            if (subscription.paymentSiteType == SubscriptionPaymentSiteType.MELLEVO && state == SubscriptionState.SUBSCRIBED) {
                // The signal is emitted only after the update call emits; if that call fails, no
                // SubscriptionStateUpdatedSignal is sent.
                passportController.updateSubscriptionState(subscription.subscriptionId, SubscriptionState.SUBSCRIBED)
                    .map { SubscriptionStateUpdatedSignal() }
            } else if (subscription.paymentSiteType == SubscriptionPaymentSiteType.MELLEVO && state == SubscriptionState.RENEWAL_SUSPENDED) {
                k0_2.just(ShowSuspendSignal(subscription.subscriptionId, subscription, isTrial))
            } else {
                k0_2.just(PaymentSiteImpossibleSignal())
            }
        }

    /**
     * This returns a deferred action, so blockUi runs only when the lambda is invoked, with the
     * given resource in place of the spec's own.
     */
    fun LoadingDimmedUpdater(loadingSpec: LoadingSpec, resource: LoadingResource): () -> Unit =
        {
            blockUi(true, loadingSpec.copy(loadingResource = resource))
        }

    companion object {
        val ParamNotFoundErrorProvider: () -> Throwable = { BaseViewModel.ParamNotFoundException() }

        /**
         * UserInfo is present only when both member and subscription are present; if either is
         * missing, it stays empty.
         */
        private val UserInfoMapper: (Optional<GetSubscriptionViewResult>) -> Optional<UserInfo> = { result ->
            val member = result.map { it.member }.getOrNull()
            val subscription = result.map { it.subscription }.getOrNull()
            (if (member != null && subscription != null) UserInfo(member, subscription) else null).asOptional()
        }

        private val AdBannerMapper: (Optional<GetSubscriptionViewResult>) -> Optional<AdBanner> = { result ->
            val bannerImage = result.map { it.bannerImage }.getOrNull()
            (if (bannerImage != null) AdBanner(bannerImage) else null).asOptional()
        }

        /**
         * A missing result or title gives an empty string, never null.
         */
        private val MainTitleExtractor: (Optional<GetSubscriptionViewResult>) -> String = { result ->
            result.value?.mainTitle?.value ?: ""
        }

        private val FreeTrialPromotionChecker: (Optional<GetSubscriptionViewResult>) -> Boolean = { result ->
            when (result.value?.promotionType.orElse { PromotionType.UNKNOWN_PROMOTION_TYPE }) {
                PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH_PARTNERSHIP,
                PromotionType.PASSPORT_FREE_TRIAL_FOR_2_MONTH_NAVER,
                PromotionType.PASSPORT_FREE_TRIAL_FOR_1_MONTH,
                -> true
                PromotionType.UNKNOWN_PROMOTION_TYPE -> false
            }
        }

        // Header, benefits and a divider per section; the last section gets an extra footer when requested
        private val BenefitItemListMapper: (Pair<Optional<GetSubscriptionViewResult>, Boolean>) -> List<ItemHolder> =
            { (result, hasFooter) ->
                val benefitSections = result.map { it.subscription }.getOrNull()?.benefitSections ?: emptyList()
                benefitSections.asSequence().flatMapIndexed { index, section ->
                    val header = ItemHolder.BenefitSectionHeader(section)
                    // Each Benefit is flagged as last when its index equals benefits.size - 1;
                    // with three benefits, only index 2 gets true.
                    val benefits = section.benefits
                    val benefitItems = benefits.asSequence().mapIndexed { benefitIndex, benefit ->
                        ItemHolder.Benefit(
                            benefit.iconUrl,
                            benefits.size - 1 == benefitIndex,
                            benefit.items.map { BenefitItemHolder.BenefitItem(it) },
                        )
                    }
                    // The footer is added only after the last section, and only when hasFooter is
                    // set; an empty section list yields an empty list, with no footer.
                    if (hasFooter && index == benefitSections.size - 1) {
                        // The footer goes before the closing divider, so every section still ends
                        // with SectionDivider.
                        sequenceOf(header) + benefitItems + ItemHolder.LastSectionFooter + ItemHolder.SectionDivider
                    } else {
                        sequenceOf(header) + benefitItems + ItemHolder.SectionDivider
                    }
                }.toList()
            }
    }
}
