/*
 * On each scroll change, publishes only the view's horizontal offset, wrapped in an Optional, to
 * the view model's tabLayoutScroll subject.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.view.View
import kr.mellevo.optional.asOptional

class TabScrollListener(private val activity: DeliveryHomeActivity) : View.OnScrollChangeListener {

  override fun onScrollChange(
    view: View,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
  ) {
    activity.viewModel.tabLayoutScroll.onNext(scrollX.asOptional())
  }
}
