/*
 * Runs one of two layout-time jobs, chosen by injectedField3. With 0 it removes the draw listener
 * in injectedField1 from the view tree of the view in injectedField2. With any other value it
 * reads the two fields as a motion layout and its delivery-home activity, and sets the start
 * margin of the delivery icon in the end constraint set. The casts throw ClassCastException if the
 * fields do not match the chosen case.
 */
package app.ui.delivery

import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnDrawListener
import androidx.constraintlayout.widget.ConstraintSet
import kr.mellevo.lib.view.widget.AppBarMotionLayout
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import mellevo.Mellevo.R
import mellevo.Mellevo.databinding.ActivityDeliveryHomeBinding

class DeliveryHomeLayoutListener(
    val injectedField1: Any,
    val injectedField2: KeyEvent.Callback,
    val injectedField3: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (injectedField3) {
            0 -> {
                val drawListener = injectedField1 as OnDrawListener
                val view = injectedField2 as View
                view.viewTreeObserver.removeOnDrawListener(drawListener)
            }

            else -> {
                val motionLayout = injectedField1 as AppBarMotionLayout
                val activity = injectedField2 as DeliveryHomeActivity
                val constraintSet = motionLayout.getConstraintSet(R.id.end)
                if (constraintSet != null) {
                    // The margin falls back to 0 when the start set, the icon constraint or its
                    // layout is absent.
                    val startMargin = motionLayout.getConstraintSet(R.id.start)
                        ?.getConstraint(R.id.image_delivery_to)
                        ?.layout
                        ?.startMargin ?: 0
                    // Offsets the icon by the extra width of the scaled start-location text.
                    var margin = 0
                    val constraint = constraintSet.getConstraint(R.id.text_rent_location_start)
                    if (constraint != null) {
                        val binding = activity.binding!! as ActivityDeliveryHomeBinding
                        val width = binding.layoutMotion.textRentLocationStart.width.toFloat()
                        // For example, scaleX 1.2, a text width of 200 and a startMargin of 16
                        // give (0.2 * 200 + 16) = 56.
                        margin = ((constraint.transform.scaleX - 1.0f) * width + startMargin).toInt()
                    }
                    // If the text constraint is missing, the margin written here stays 0.
                    constraintSet.setMargin(R.id.image_delivery_to, ConstraintSet.START, margin)
                }
            }
        }
    }
}
