/*
 * Renders optional banner data onto the date-time picker screen. When data is present it logs a
 * banner view and shows the banner; when absent it hides it.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import app.ui.extensions.setVisible

import com.bumptech.glide.Glide

import kr.mellevo.optional.Optional

class BannerViewBinder(private val activity: DateTimePickerActivity) : (Optional<DateTimePickerViewModel.BannerData>) -> Unit {
    override fun invoke(optional: Optional<DateTimePickerViewModel.BannerData>) {
        if (optional.isDefined()) activity.viewModel.logBannerView()
        activity.binding.banner.setVisible(optional.isDefined())
        activity.binding.bannerText.text = optional.getOrNull()?.text
        // Runs even when data is absent, so Glide is handed a null image URL in that case.
        Glide.with(activity)
            .load(optional.getOrNull()?.imageUrl)
            .fitCenter()
            .into(activity.binding.bannerImage)
    }
}
