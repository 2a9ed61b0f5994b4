package banner

import io.reactivex.Flowable as l_2
import rx.single.Irrelevant as BackPressEvent

interface BannerEventSource {
    /**
     * Emits each banner click typed as a back-press event for subscribers to act on.
     */
    fun bannerClicks(): l_2<BackPressEvent>
}
