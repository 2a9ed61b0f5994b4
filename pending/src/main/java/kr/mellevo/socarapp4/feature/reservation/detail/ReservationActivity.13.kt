package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseBindingActivity
import kr.mellevo.designsystem.tags.DesignComponentTags2
import ui.recycler.BindingViewHolder
import ui.recycler.ViewBindingItemAdapter
import ui.recycler.ViewTypeProvider
import mellevo.Mellevo.databinding.ActivityReserveBinding
import mellevo.Mellevo.databinding.ItemReserveAdditionalDiscountTailBinding
import mellevo.Mellevo.databinding.ItemReserveAffiliateDiscountBinding
import mellevo.Mellevo.databinding.ItemReserveTotalPriceBinding
import util.applyPoolSize

class ReservationActivity : BaseBindingActivity<ActivityReserveBinding>() {

    inner class AffiliateDiscountViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.AffiliateDiscountItemHolder, ReservationViewModel.AffiliateDiscountItemHolder.Discount, ItemReserveAffiliateDiscountBinding>(parent, ItemReserveAffiliateDiscountBinding::inflate) {
        /**
         * Both the name and the price are shown exactly as given. No formatting is applied here.
         */
        override fun onBind(item: ReservationViewModel.AffiliateDiscountItemHolder.Discount, position: Int) {
            binding.textAffiliateDiscountName.text = item.affiliateDiscount.name
            binding.textAffiliateDiscountAmount.text = item.affiliateDiscount.price
        }
    }

    // ========================================
    // Detail price section
    // ========================================

    inner class DetailPriceAdapter : ViewBindingItemAdapter<ReservationViewModel.DetailPriceItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            // This `when` has no else branch, so it must stay exhaustive over the sealed Price
            // case. A new DetailPriceItemHolder subtype will not compile until it is mapped here.
            return when (getItem(position)) {
                is ReservationViewModel.DetailPriceItemHolder.Price -> DetailPriceViewType.PRICE.viewType
            }
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<ReservationViewModel.DetailPriceItemHolder, *, *> {
            // The view type is used as an index into values(), so each viewType has to equal its
            // enum ordinal. Reordering the constants changes that mapping.
            return when (DetailPriceViewType.values()[viewType]) {
                DetailPriceViewType.PRICE -> DetailPriceViewHolder(parent)
            }
        }
    }

    /**
     * The default pool size of 5 is overridden to 1 in TotalPriceViewHolder.onCreate.
     */
    enum class DetailPriceViewType(override val poolSize: Int = 5) : ViewTypeProvider {
        PRICE,
        ;
    }

    inner class AdditionalCreditAdapter : ViewBindingItemAdapter<ReservationViewModel.AdditionalCreditItemHolder>() {
        override fun getItemViewType(position: Int): Int {
            // There is only one item layout, so every position reports ELEMENT and
            // onInstantiateViewHolder ignores viewType.
            return AdditionalCreditViewType.ELEMENT.viewType
        }

        override fun onInstantiateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BindingViewHolder<ReservationViewModel.AdditionalCreditItemHolder, *, *> {
            return AdditionalCreditViewHolder(parent)
        }
    }

    enum class AdditionalCreditViewType : ViewTypeProvider {
        ELEMENT,
        ;
    }

    /**
     * This holder has no onBind override, so the Spacer item only supplies the inflated tail
     * layout.
     */
    inner class AdditionalDiscountTailViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.Spacer, ItemReserveAdditionalDiscountTailBinding>(parent, ItemReserveAdditionalDiscountTailBinding::inflate)

    // ========================================
    // Price total -- ItemReserveTotalPriceBinding
    // ========================================

    enum class AffiliateDiscountViewType : ViewTypeProvider {
        AFFILIATE,
        ;
    }

    /**
     * Pool size defaults to 5 for recycled views. Types that appear once per screen use 1, and the
     * repeated insurance and regulation-information rows use 10.
     */
    enum class ViewHolderType(override val poolSize: Int = 5) : ViewTypeProvider {
        HEADER(1),
        CAR(1),
        DRIVE_PRICE(1),
        LOCATION(1),
        RENTAL_TIME(1),
        DELIVERY_ADDITIONAL(1),
        INSURANCE_HEADER(1),
        INSURANCE(10),
        INSURANCE_TAIL(1),
        PAYMENT,
        SUB_PAYMENT,
        PRICE_TOTAL,
        ADDITIONAL_DISCOUNT_HEADER(1),
        ADDITIONAL_DISCOUNT,
        ADDITIONAL_DISCOUNT_TAIL(1),
        REGULATION_INFORMATION(10),
        PERSONAL_BUSINESS(1),
        CORP_BUSINESS(1),
        REGULATION_RULE,
        REGULATION_SUBTITLE,
        REGULATION_DIVIDER,
        REGULATION_AGREEMENT,
        REGULATION_TERMS,
        REGULATION_TAIL,
        SPACE,
        FOOTER_FILLER,
        ;
    }

    inner class TotalPriceViewHolder(parent: ViewGroup) :
        BindingViewHolder<ReservationViewModel.ItemHolder, ReservationViewModel.ItemHolder.TotalPrice, ItemReserveTotalPriceBinding>(parent, ItemReserveTotalPriceBinding::inflate) {

        /**
         * This map tracks the tag views added for each coupon, so they can be removed from
         * containerTag when the holder is recycled.
         */
        val couponTagViews = mutableMapOf<ReservationViewModel.ItemHolder.TotalPrice.TotalCoupon, DesignComponentTags2>()

        override fun onCreate() {
            super.onCreate()

            // Detail price
            binding.priceRecyclerView.adapter = DetailPriceAdapter()
            binding.priceRecyclerView.layoutManager = LinearLayoutManager(context)
            // Each nested list gets its own pool, capped at 1 view per type, because these lists
            // are short and live inside a single total-price row.
            with(binding.priceRecyclerView.recycledViewPool) {
                DetailPriceViewType.values().forEach { type ->
                    applyPoolSize(type, 1, this, type.viewType)
                }
            }
            // Animations are turned off so that price rows update in place when the data is
            // refreshed, instead of cross-fading.
            binding.priceRecyclerView.itemAnimator = null

            // Affiliate discount
            binding.containerAffiliate.discountRecyclerview.adapter = AffiliateDiscountAdapter()
            binding.containerAffiliate.discountRecyclerview.layoutManager = LinearLayoutManager(context)
            with(binding.containerAffiliate.discountRecyclerview.recycledViewPool) {
                AffiliateDiscountViewType.values().forEach { type ->
                    applyPoolSize(type, 1, this, type.viewType)
                }
            }
            binding.containerAffiliate.discountRecyclerview.itemAnimator = null

            // Expected credit
            binding.containerTotalPrice.recyclerViewExpectedCredit.adapter = AdditionalCreditAdapter()
            binding.containerTotalPrice.recyclerViewExpectedCredit.layoutManager = LinearLayoutManager(context)
            with(binding.containerTotalPrice.recyclerViewExpectedCredit.recycledViewPool) {
                AdditionalCreditViewType.values().forEach { type ->
                    applyPoolSize(type, 1, this, type.viewType)
                }
            }
            binding.containerTotalPrice.recyclerViewExpectedCredit.itemAnimator = null

            // Additional credit
            binding.containerTotalPrice.recyclerViewAdditionalCredit.adapter = AdditionalCreditAdapter()
            binding.containerTotalPrice.recyclerViewAdditionalCredit.layoutManager = LinearLayoutManager(context)
            with(binding.containerTotalPrice.recyclerViewAdditionalCredit.recycledViewPool) {
                AdditionalCreditViewType.values().forEach { type ->
                    applyPoolSize(type, 1, this, type.viewType)
                }
            }
            binding.containerTotalPrice.recyclerViewAdditionalCredit.itemAnimator = null
        }

        override fun onRecycled() {
            super.onRecycled()
            // Tags added to containerTag while binding would otherwise stay attached when this
            // holder is rebound to another row. That would stack duplicate coupon tags.
            couponTagViews.forEach {
                binding.containerCoupon.containerTag.removeView(it.value)
            }
        }
    }
}
