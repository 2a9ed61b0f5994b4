/*
 * Builds the display state for a rental's car summary card from a server rental view. It covers
 * the plate and class text, power source labels, a fuel or battery icon with a percentage, an
 * optional low-level warning, and an image. The Moshi-adapted data class holds strings and
 * resource ids. Its companion factory reads the nullable view, treats the car as on rent only when
 * a plate number exists, and picks icons and colors from the power source and the warning's state
 * and color.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.CarRentalViewV2
import kr.mellevo.protocol.server.PowerSource
import kr.mellevo.protocol.server.PowerSourceLevelWarning
import kr.mellevo.protocol.server.toButtonStringResId
import kr.mellevo.protocol.server.toStringResId
import app.dimension.DimensionUtils
import app.uri.emptyString
import app.uri.isNotEmpty
import app.uri.orElse
import mellevo.Mellevo.R
import mellevo.Mellevo.MellevoApplication

/**
 * The defaults describe a non-EV car with no warning: grey oil icon, warning icon 0 and secondary
 * text color.
 */
@JsonClass(generateAdapter = true)
data class RentSpecExpression(
    val carId: String = emptyString(),
    val carMainText: String = emptyString(),
    val carSubText: String = emptyString(),
    val carChargeType: String = emptyString(),
    val chargeWarningButtonText: String = emptyString(),
    @DrawableRes val chargeIcon: Int = R.drawable.legacy_ic_18_oil_drivingmode_grey_040,
    val chargeAmount: String = emptyString(),
    @DrawableRes val warningIcon: Int = 0,
    val warningMessage: String = emptyString(),
    @ColorRes val warningTextColor: Int = R.color.drivingmode_secondary,
    val imageUrl: String? = null,
    val imageWidth: Int = IMAGE_WIDTH,
    val imageHeight: Int = IMAGE_HEIGHT,
) {
    companion object {
        /**
         * Both sizes are converted from dp to pixels once when the companion loads, so every
         * instance shares them.
         */
        private val IMAGE_WIDTH = DimensionUtils.dpToPx(160f)
        private val IMAGE_HEIGHT = DimensionUtils.dpToPx(80f)

        /**
         * A null view still yields an instance with no plate, so the car counts as not on rent and
         * the sub text shows the preparing string.
         */
        fun create(v: CarRentalViewV2?): RentSpecExpression {
            val context = MellevoApplication.context

            val carRental = v?.carRental
            val licensePlateNumber = carRental?.car?.carNumber
            val carClassDisplayName = carRental?.car?.carClass?.name
            // A missing power source becomes UNKNOWN_POWER_SOURCE, so the string resource lookups
            // below always get a value.
            val powerSource = orElse(carRental?.car?.powerSource) { PowerSource.UNKNOWN_POWER_SOURCE }
            val powerSourceLevel = carRental?.car?.powerSourceLevel?.value

            val powerSourceLevelWarning = v?.powerSourceLevelWarning
            val isWarningRed = powerSourceLevelWarning?.color == PowerSourceLevelWarning.Color.RED
            // This flag chooses the main text, the sub text and whether a charge amount is shown.
            val isCarOnRent = isNotEmpty(licensePlateNumber)

            return RentSpecExpression(
                carId = carRental?.car?.id ?: "",
                carMainText = orElse(if (isCarOnRent) licensePlateNumber else null) { carClassDisplayName.orEmpty() },
                carSubText = if (isCarOnRent) carClassDisplayName.orEmpty() else context.getString(R.string.preparing_mellevo),
                carChargeType = context.getString(powerSource.toStringResId()),
                chargeWarningButtonText = context.getString(powerSource.toButtonStringResId()),
                chargeIcon = when (powerSource) {
                    // Only EV switches to a red icon when the warning color is red; every other
                    // source keeps the grey oil icon.
                    PowerSource.EV -> {
                        if (isWarningRed) {
                            R.drawable.legacy_ic_18_electricity_red_050
                        } else {
                            R.drawable.legacy_ic_18_electricity_drivingmode_grey_040
                        }
                    }
                    else -> R.drawable.legacy_ic_18_oil_drivingmode_grey_040
                },
                chargeAmount = if (isCarOnRent) {
                    // The level is truncated rather than rounded, so 87.9 gives "87%", and a null
                    // level gives an empty string.
                    powerSourceLevel?.let { "${it.toInt()}%" } ?: ""
                } else {
                    emptyString()
                },
                warningIcon = if (powerSourceLevelWarning?.state == PowerSourceLevelWarning.State.SHOW) {
                    when (powerSource) {
                        PowerSource.EV -> {
                            if (isWarningRed) {
                                R.drawable.legacy_ic_48_warn_electricity_red_050
                            } else {
                                R.drawable.legacy_ic_48_warn_electricity_drivingmode_grey_040
                            }
                        }
                        else -> R.drawable.legacy_ic_48_warn_oil_drivingmode_grey_040
                    }
                } else {
                    0
                },
                warningMessage = powerSourceLevelWarning?.message ?: "",
                warningTextColor = if (powerSourceLevelWarning?.state == PowerSourceLevelWarning.State.SHOW &&
                    isWarningRed) {
                    R.color.red050
                } else {
                    R.color.drivingmode_secondary
                },
                imageUrl = carRental?.car?.carClass?.let {
                    // The first detail image wins, and the class image is used when that list is
                    // empty; with no car class, imageUrl stays null.
                    it.detailImageUrls.firstOrNull() ?: it.imageUrl
                },
                imageWidth = IMAGE_WIDTH,
                imageHeight = IMAGE_HEIGHT
            )
        }
    }
}
