/*
 * Reacts to global layout passes of the rent-detail screen, so its work reruns after every layout
 * change rather than once.
 */
package app.rentdetail

import android.view.ViewGroup
import android.view.ViewTreeObserver
import rx.single.Irrelevant
import app.ui.extensions.setPaddingTop
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity
import mellevo.Mellevo.databinding.ActivityRentDetailBinding

class RentDetailLayoutListener(private val activity: RentDetailActivity, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Kind 0 pads the delivery details below their title; any other kind emits an event.
        when (kind) {
            0 -> {
                val binding = activity.binding
                // Padding is the title's height, plus its top margin (0 when its params carry no
                // margins), plus maxHeightPx; for example, 120 + 16 + 200 gives 336 px.
                binding.deliveryLocationDetailContainer.setPaddingTop(
                    padding = binding.deliveryTitleContainer.height +
                        ((binding.deliveryTitleContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                        RentDetailActivity.maxHeightPx
                )
            }
            else -> activity.relay.onNext(Irrelevant)
        }
    }
}
