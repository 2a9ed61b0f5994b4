package kr.mellevo.socarapp4.feature.reservation.time.slider

import app.ui.extensions.setVisible
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import mellevo.Mellevo.databinding.ActivityDateTimeSliderPickerBinding

/** The car row of the slider screen (layoutCarInfo and its views), bound from the view model's CarInfo. */
internal val ActivityDateTimeSliderPickerBinding.carInfo: SliderCarInfo get() = SliderCarInfo(this)

internal class SliderCarInfo(private val binding: ActivityDateTimeSliderPickerBinding) {
    fun bind(info: Optional<DateTimeSliderViewModel.CarInfo>) {
        binding.layoutCarInfo.setVisible(info.isDefined)
        val carInfo = info.getOrNull() ?: return
        binding.textCarName.text = carInfo.name
        binding.textMellevoSave.setVisible(carInfo.isMellevoSave)
        Glide.with(binding.imageCar).load(carInfo.imageUri).into(binding.imageCar)
    }
}

/** A visible window of one day or less is the slider's day zoom. */
internal fun Interval.isZoomDay(): Boolean = endAt - startAt <= TimeUnit.DAYS.toMillis(1)
