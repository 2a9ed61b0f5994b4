package banner

import el.l_2
import event.BackPressEvent

interface BannerEventSource {
    /**
     * Emits each banner click typed as a back-press event for subscribers to act on.
     */
    fun bannerClicks(): l_2<BackPressEvent>
}
