/*
 * Produces a DateTimePickerViewModel by calling
 * DateTimePickerViewModelProvider.provideDateTimePickerViewModel on every get(); that object is
 * the only state held.
 */
package app.telrevik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel;

public final class DateTimePickerViewModelFactory implements Factory<DateTimePickerViewModel> {
  public final DateTimePickerViewModelProvider module;

  public DateTimePickerViewModelFactory(DateTimePickerViewModelProvider module) {
    this.module = module;
  }

  @Override
  public DateTimePickerViewModel get() {
    return provideDateTimePickerViewModel(module);
  }

  public static DateTimePickerViewModelFactory create(DateTimePickerViewModelProvider module) {
    return new DateTimePickerViewModelFactory(module);
  }

  public static DateTimePickerViewModel provideDateTimePickerViewModel(
      DateTimePickerViewModelProvider instance) {
    // A null view model is turned into a NullPointerException here instead of reaching whatever
    // field it is injected into.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimePickerViewModel());
  }
}
