/*
 * Turns scroll events into header effects for one of several screens. The integer kind, fixed at
 * construction, picks the effect and the screen class that target is cast to, so a mismatched pair
 * throws ClassCastException on the first scroll. Kinds 0 and 3 fade a toolbar title with the
 * offset, kind 2 switches it on or off, kind 1 emits on a relay, and any other kind passes the
 * offset to a sidebar.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import android.view.View
import android.view.ViewGroup
import kr.mellevo.socarapp4.feature.main.MainActivity
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant

class ScrollChangeListener(
    val target: Any,
    val kind: Int
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            0 -> {
                target as VoucherActivity
                // Adds the title's top margin when its layout params carry margins, otherwise adds
                // 0.
                val titleHeight = target.binding.title.height + target.binding.title.run { (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0 }
                val snapHeight = target.binding.containerRegister.height

                // The fade starts once the scroll passes the title plus the margin, and it
                // completes over the register container's height. For example, titleHeight 100,
                // marginPx 20 and snapHeight 200 give 0.5 at scrollY 220.
                target.binding.toolbar.titleAlpha = ((scrollY - titleHeight - VoucherActivity.marginPx).toFloat() / snapHeight).coerceIn(0f, 1f)
            }
            1 -> {
                target as MainActivity
                // Emits only on downward movement away from the top, never on upward or zero
                // scroll.
                if (scrollY > 0 && scrollY > oldScrollY) {
                    target.reservationRelay.onNextIrrelevant()
                }
            }
            2 -> {
                target as ReservationActivity
                val itemAdapter = target.binding.recyclerView.adapter as? ReservationActivity.ItemAdapter
                val isTitleVisible = if (itemAdapter != null && itemAdapter.itemCount > 0) {
                    // The title shows once row 0 has no holder at its layout position, meaning it
                    // has scrolled out. An empty list or another adapter type keeps the title
                    // hidden.
                    target.binding.recyclerView.findViewHolderForLayoutPosition(0) == null
                } else {
                    false
                }
                target.binding.toolbar.titleAlpha = if (isTitleVisible) 1f else 0f
            }
            3 -> {
                target as RentDetailActivity
                // Fades linearly over marginPx pixels: with marginPx 40, scrollY 10 gives 0.25 and
                // any scrollY of 40 or more gives 1.
                target.binding.toolbar.titleAlpha = (scrollY.toFloat() / RentDetailActivity.marginPx).coerceIn(0f, 1f)
            }
            else -> {
                target as SidebarFragment
                target.updateShadowAlpha(scrollY)
            }
        }
    }
}
