/*
 * Injects DateTimeSliderViewModel and creates the activity-level TimeSliderSubcomponent from a
 * TimeSliderViewModelModule.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

interface TimeSliderComponent {

    fun plus(module: TimeSliderViewModelModule): TimeSliderSubcomponent

    fun inject(target: DateTimeSliderViewModel)
}
