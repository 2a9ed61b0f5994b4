package banner

import io.reactivex.Flowable
import rx.single.Irrelevant

interface BannerEventSource {
    /**
     * Emits each banner click typed as Irrelevant for subscribers to act on.
     */
    fun bannerClicks(): Flowable<Irrelevant>
}
