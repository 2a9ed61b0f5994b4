/*
 * Packages inflation of the affiliate discount row's binding as a stateless singleton implementing
 * Function3, so it can stand in for a lambda.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.Function3
import mellevo.Mellevo.databinding.ItemReserveAffiliateDiscountBinding

object AffiliateDiscountInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ItemReserveAffiliateDiscountBinding> {
    /**
     * Returns a newly inflated binding each time; whether the root is added to container depends
     * only on attachToParent.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ItemReserveAffiliateDiscountBinding {
        return ItemReserveAffiliateDiscountBinding.inflate(inflater, container, attachToParent)
    }
}
