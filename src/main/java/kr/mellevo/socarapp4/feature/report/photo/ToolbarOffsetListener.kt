/*
 * Fades a toolbar title in as its app bar collapses. The screen code picks the activity and its
 * height constant: code 0 casts to ReportCarPhotoActivity, and any other code casts to
 * DeliveryHomeActivity.
 */
package kr.mellevo.socarapp4.feature.report.photo

import app.dialog.BaseBindingActivity
import com.google.android.material.appbar.AppBarLayout
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity
import mellevo.Mellevo.databinding.ActivityDeliveryHomeBinding
import mellevo.Mellevo.databinding.ActivityReportCarPhotoBinding

// screen 0: ReportCarPhotoActivity, 그 외: DeliveryHomeActivity
class ToolbarOffsetListener(
  private val activity: BaseBindingActivity<*>,
  private val screen: Int,
) : AppBarLayout.OnOffsetChangedListener {
  override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
    // AppBarLayout reports collapse as a negative offset, so it is negated.
    val offset = -verticalOffset
    when (screen) {
      0 -> {
        val binding = (activity as ReportCarPhotoActivity).binding
        // If MIN_HEIGHT_PX were 200, an offset of 100 gives alpha 0.5, and anything past 200
        // clamps to 1.
        binding.toolbar.setTitleAlpha((offset.toFloat() / ReportCarPhotoActivity.MIN_HEIGHT_PX).coerceIn(0.0f, 1.0f))
      }

      else -> {
        val binding = (activity as DeliveryHomeActivity).binding
        binding.toolbar.setTitleAlpha((offset.toFloat() / DeliveryHomeActivity.MIN_HEIGHT_PX).coerceIn(0.0f, 1.0f))
      }
    }
  }
}
