/*
 * Supplies the generic filtered-car snackbar string, read from the activity's resources each time
 * it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import mellevo.Mellevo.R

class FilteredCarSnackbarText(private val activity: RentMapActivity) : Function0<String> {

    override operator fun invoke(): String {
        return activity.getString(R.string.map_snackbar_filtered_car)
    }
}
