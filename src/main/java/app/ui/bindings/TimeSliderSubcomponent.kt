/*
 * Injector that fills in the dependencies of a DateTimeSliderActivity.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

interface TimeSliderSubcomponent {

    fun inject(target: DateTimeSliderActivity)
}
