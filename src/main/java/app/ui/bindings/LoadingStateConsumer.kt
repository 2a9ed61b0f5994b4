/*
 * Switches the rental panel between skeleton placeholders and real content: true shows the dummy
 * skeleton views, and false hides them and shows the rental time and state message text. Each
 * skeleton's visibility after the change is passed on to setStart.
 */
package app.ui.bindings

import app.recyclerview.animation.setStart
import app.ui.extensions.isVisible
import app.ui.extensions.setVisible
import kr.mellevo.designsystem.loading.DesignComponentSkeletonLoading
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class LoadingStateConsumer(private val activity: DateTimeSliderActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        with(activity.binding) {
            // The view returned by setVisible becomes the receiver, so setStart reads isVisible
            // after the change has been applied.
            dummyCarPrice.root.setVisible(it).run {
                setStart(isVisible)
            }
            textRentalTime.setVisible(!it, false)
            dummyRentalTime.root.setVisible(it).run {
                setStart(isVisible)
            }
            textRentalStateMessage.setVisible(!it, false)
            dummyRentalStateMessage.root.setVisible(it).run {
                setStart(isVisible)
            }
            dummyAutoApplyTime.root.setVisible(it).run {
                setStart(isVisible)
            }
            dummyWarningMessage.root.setVisible(it).run {
                setStart(isVisible)
            }
        }
    }
}
