/*
 * Supplies a DateTimeSliderViewModel by calling
 * TimeSliderViewModelModule.provideDateTimeSliderViewModel; get() and the static provide method
 * share that one path.
 */
package app.ui.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel;

public final class DateTimeSliderViewModelProvider implements Factory<DateTimeSliderViewModel> {
  public final TimeSliderViewModelModule module;

  public DateTimeSliderViewModelProvider(TimeSliderViewModelModule module) {
    this.module = module;
  }

  public static DateTimeSliderViewModelProvider create(TimeSliderViewModelModule module) {
    return new DateTimeSliderViewModelProvider(module);
  }

  /**
   * A null result from the module ends in a NullPointerException. Nothing is cached, so each call
   * reaches the module again.
   */
  public static DateTimeSliderViewModel provideDateTimeSliderViewModel(
      TimeSliderViewModelModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDateTimeSliderViewModel());
  }

  @Override
  public DateTimeSliderViewModel get() {
    return provideDateTimeSliderViewModel(module);
  }
}
