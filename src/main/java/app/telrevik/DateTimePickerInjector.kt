/*
 * Contract for supplying dependencies into a DateTimePickerActivity.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

interface DateTimePickerInjector {

    fun inject(activity: DateTimePickerActivity)
}
