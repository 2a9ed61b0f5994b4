/*
 * Always supplies the START thumb of RangeSeekBar, taking no input.
 */
package kr.mellevo.socarapp4.feature.reservation.time.slider

object StartThumbSupplier : () -> RangeSeekBar.Thumb {
    override fun invoke(): RangeSeekBar.Thumb = RangeSeekBar.Thumb.START
}
