/*
 * Turns a Unit trigger into the Long-emitting Single from the fragment view model's
 * setPopupBlockExpiry, with subscribeOnIo applied before it is returned.
 */
package app.di.ads

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.main.ads.PopupAdsDialogFragment
import rx.single.subscribeOnIo

class BlockExpiryUpdater(
    private val fragment: PopupAdsDialogFragment,
) : (Unit) -> SingleSource<out Long> {

    override fun invoke(v: Unit): SingleSource<out Long> {
        return fragment.viewModel.setPopupBlockExpiry().subscribeOnIo()
    }
}
