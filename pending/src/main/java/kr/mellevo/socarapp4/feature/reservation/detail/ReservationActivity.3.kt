package kr.mellevo.socarapp4.feature.reservation.detail

import android.os.Bundle
import android.view.ViewGroup
import app.dialog.BaseBindingActivity
import app.resources.DebugErrorHandler
import app.resources.ReleaseErrorHandler
import jz.AppComponent
import javax.inject.Inject
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AdditionalCreditItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.AffiliateDiscountItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.AdditionalDiscount
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.AdditionalDiscountHeader
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.AdditionalDiscountTail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.CarDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.CorpBusiness
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.DeliveryAdditional
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.DrivePriceDetail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Header
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Insurance
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.InsuranceHeader
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.InsuranceTail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.LoadingIndicator
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Location
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.Payment
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.PersonalBusiness
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationAgreement
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationDivider
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationInformation
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationRule
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationSubtitle
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationTail
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RegulationTerms
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.RentalTime
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.SpaceItem
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.SubPayment
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItemHolder.TotalPrice
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemCommonSpaceBinding
import mellevo.Mellevo.databinding.ItemDottedDividerWithBackgroundBinding
import mellevo.Mellevo.databinding.ItemFooter40dpBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveAffiliateDiscountBinding
import mellevo.Mellevo.databinding.ItemReserveHeaderBinding
import mellevo.Mellevo.databinding.ItemReserveInsuranceHeaderBinding
import mellevo.Mellevo.databinding.ItemReserveRegulationTailBinding

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    @Inject
    lateinit var viewModel: ReservationViewModel

    @Inject
    lateinit var logErrorFunctions: DebugErrorHandler

    @Inject
    lateinit var dialogErrorFunctions: ReleaseErrorHandler

    // Injects the dependencies and hands the created view model over to onProvide.
    override fun onInject(appComponent: AppComponent, savedInstanceState: Bundle?) {
        // The error-functions module is added before the view model module, so both are in the
        // component graph when inject(this) fills all three @Inject fields.
        appComponent
                .plus(ErrorFunctionsProvider { activity })
                .plus(ReservationViewModelProvider(activity, savedInstanceState) {
                    // The provider callback is typed more broadly than ReservationViewModel. The
                    // check keeps onProvide from receiving any other model, and anything else is
                    // silently ignored.
                    if (it is ReservationViewModel) {
                        onProvide(it)
                    }
                }).inject(this)
    }

    /**
     * These calls run on every resume, not only on first creation. Banners, reservation data and
     * the view log are all re-requested each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        viewModel.getDiscountBanner()
        viewModel.getPaymentBanner()

        // The refresh follows the two banner requests. The shown code does not make the refresh
        // wait for either banner call.
        viewModel.refresh()
        // Because this is in onResume, the view is logged again after each return from another
        // screen or from the background.
        viewModel.logViewReservation()
    }

    /**
     * This is an inner class because its holders are inner classes of the activity and can only be
     * created through an activity instance.
     */
    inner class ItemAdapter : ViewBindingItemAdapter<ItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            // The when is used as a value, so it must cover every ItemHolder subtype. A new
            // subtype fails to compile here until it is given a ViewHolderType, and that type also
            // needs a branch in onInstantiateViewHolder.
            return with(getItem(position)) {
                when (this) {
                    is Header -> ViewHolderType.HEADER
                    is CarDetail -> ViewHolderType.CAR
                    is DrivePriceDetail -> ViewHolderType.DRIVE_PRICE
                    is Location -> ViewHolderType.LOCATION
                    is DeliveryAdditional -> ViewHolderType.DELIVERY_ADDITIONAL
                    is RentalTime -> ViewHolderType.RENTAL_TIME

                    is Insurance -> ViewHolderType.INSURANCE
                    is InsuranceHeader -> ViewHolderType.INSURANCE_HEADER
                    is InsuranceTail -> ViewHolderType.INSURANCE_TAIL
                    is CorpBusiness -> ViewHolderType.CORP_BUSINESS
                    is PersonalBusiness -> ViewHolderType.PERSONAL_BUSINESS

                    is Payment -> ViewHolderType.PAYMENT
                    is SubPayment -> ViewHolderType.SUB_PAYMENT
                    is TotalPrice -> ViewHolderType.PRICE_TOTAL

                    is AdditionalDiscountHeader -> ViewHolderType.ADDITIONAL_DISCOUNT_HEADER
                    is AdditionalDiscount -> ViewHolderType.ADDITIONAL_DISCOUNT
                    is AdditionalDiscountTail -> ViewHolderType.ADDITIONAL_DISCOUNT_TAIL
                    is RegulationRule -> ViewHolderType.REGULATION_RULE
                    is RegulationSubtitle -> ViewHolderType.REGULATION_SUBTITLE
                    is RegulationTerms -> ViewHolderType.REGULATION_TERMS

                    is RegulationDivider -> ViewHolderType.REGULATION_DIVIDER
                    is RegulationInformation -> ViewHolderType.REGULATION_INFORMATION
                    is RegulationAgreement -> ViewHolderType.REGULATION_AGREEMENT
                    is RegulationTail -> ViewHolderType.REGULATION_TAIL

                    is SpaceItem -> ViewHolderType.SPACE
                    is LoadingIndicator -> ViewHolderType.FOOTER_FILLER
                }
            }.viewType
        }

        /**
         * ViewHolderType.values()[viewType] indexes by position in the enum, so each constant's
         * viewType must equal its ordinal. Reordering or inserting constants without keeping those
         * two in step picks the wrong holder, and a viewType outside 0 until values().size throws
         * ArrayIndexOutOfBoundsException.
         */
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemHolder, *, *> = when (ViewHolderType.values()[viewType]) {
            ViewHolderType.HEADER -> HeaderViewHolder(parent)
            ViewHolderType.CAR -> CarViewHolder(parent)
            ViewHolderType.DRIVE_PRICE -> DrivePriceViewHolder(parent)
            ViewHolderType.LOCATION -> LocationViewHolder(parent)
            // Delivery-additional rows reuse the generic button holder rather than a dedicated
            // one.
            ViewHolderType.DELIVERY_ADDITIONAL -> ButtonViewHolder(parent)
            ViewHolderType.RENTAL_TIME -> RentalTimeViewHolder(parent)

            ViewHolderType.INSURANCE_HEADER -> InsuranceHeaderViewHolder(parent)
            ViewHolderType.INSURANCE -> InsuranceViewHolder(parent)
            ViewHolderType.INSURANCE_TAIL -> InsuranceTailViewHolder(parent)
            ViewHolderType.CORP_BUSINESS -> CorpBusinessViewHolder(parent)
            ViewHolderType.PERSONAL_BUSINESS -> PersonalBusinessViewHolder(parent)

            ViewHolderType.REGULATION_TERMS -> DeliveryLocationViewHolder(parent)
            ViewHolderType.PAYMENT -> PaymentViewHolder(parent)
            ViewHolderType.SUB_PAYMENT -> SubPaymentViewHolder(parent)
            ViewHolderType.PRICE_TOTAL -> TotalPriceViewHolder(parent)

            ViewHolderType.ADDITIONAL_DISCOUNT_HEADER -> AdditionalDiscountHeaderViewHolder(parent)
            ViewHolderType.ADDITIONAL_DISCOUNT -> AdditionalDiscountViewHolder(parent)
            ViewHolderType.ADDITIONAL_DISCOUNT_TAIL -> AdditionalDiscountTailViewHolder(parent)
            ViewHolderType.REGULATION_RULE -> RegulationRuleViewHolder(parent)
            ViewHolderType.REGULATION_SUBTITLE -> RegulationSubtitleViewHolder(parent)

            ViewHolderType.REGULATION_DIVIDER -> DottedDividerViewHolder(parent)
            ViewHolderType.REGULATION_INFORMATION -> GuideViewHolder(parent)
            ViewHolderType.REGULATION_AGREEMENT -> RegulationAgreementViewHolder(parent)
            ViewHolderType.REGULATION_TAIL -> RegulationTailViewHolder(parent)

            ViewHolderType.SPACE -> CommonSpaceViewHolder(parent)
            ViewHolderType.FOOTER_FILLER -> FooterViewHolder(parent)
        }
    }

    inner class HeaderViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, Header, ItemReserveHeaderBinding>(parent, ItemReserveHeaderBinding::inflate) {

        /**
         * Only the title is bound, and it is set on every bind, so a recycled holder never keeps
         * an earlier header's text.
         */
        override fun onBind(item: Header, position: Int) {
            binding.titleReserve.text = item.title
        }
    }

    /**
     * This holder binds AffiliateDiscountItemHolder items, not ItemHolder. ItemAdapter never
     * creates it, so it only serves an adapter over that item type.
     */
    inner class AffiliateDiscountViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<AffiliateDiscountItemHolder, AffiliateDiscountItemHolder.Discount, ItemReserveAffiliateDiscountBinding>(parent, ItemReserveAffiliateDiscountBinding::inflate) {

        /**
         * The price is written to the text view as it is, with no formatting applied here.
         */
        override fun onBind(item: AffiliateDiscountItemHolder.Discount, position: Int) {
            binding.textAffiliateDiscountName.text = item.affiliateDiscount.name
            binding.textAffiliateDiscountAmount.text = item.affiliateDiscount.price
        }
    }

    /**
     * Divider rows have no onBind override, so the inflated layout is shown unchanged for every
     * RegulationDivider.
     */
    inner class DottedDividerViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, RegulationDivider, ItemDottedDividerWithBackgroundBinding>(parent, ItemDottedDividerWithBackgroundBinding::inflate)

    /**
     * The loading indicator row is a fixed-height footer with no bound data. Its appearance
     * depends only on the layout.
     */
    inner class FooterViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, LoadingIndicator, ItemFooter40dpBinding>(parent, ItemFooter40dpBinding::inflate)

    /**
     * The regulation tail layout is static. No data from RegulationTail is bound.
     */
    inner class RegulationTailViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, RegulationTail, ItemReserveRegulationTailBinding>(parent, ItemReserveRegulationTailBinding::inflate)

    /**
     * The insurance header is a static layout and binds nothing from the item.
     */
    inner class InsuranceHeaderViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, InsuranceHeader, ItemReserveInsuranceHeaderBinding>(parent, ItemReserveInsuranceHeaderBinding::inflate)

    /**
     * The discount tail is a static layout and binds nothing from the item.
     */
    inner class AdditionalDiscountTailViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, AdditionalDiscountTail, ItemReserveAdditionalDiscountTailBinding>(parent, ItemReserveAdditionalDiscountTailBinding::inflate)

    /**
     * Space rows only inflate a spacer layout. No per-item size is applied here.
     */
    inner class CommonSpaceViewHolder(
            parent: ViewGroup
    ) : BindingViewHolder<ItemHolder, SpaceItem, ItemCommonSpaceBinding>(parent, ItemCommonSpaceBinding::inflate)

    /**
     * This adapter serves AdditionalCreditItemHolder lists and is separate from ItemAdapter.
     */
    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<AdditionalCreditItemHolder>() {

        override fun getItemViewType(position: Int): Int {
            // Every position reports ELEMENT. A second credit row kind would need both this method
            // and onInstantiateViewHolder to branch on it.
            return AdditionalCreditViewType.ELEMENT.viewType
        }

        // Only one view type exists, so every position gets the same holder.
        override fun onInstantiateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AdditionalCreditItemHolder, *, *> = AdditionalCreditViewHolder(parent)
    }
}
