/*
 * Produces a DateTimeSelectionViewModel from BottomSheetTelreVikModule on each get(). Nothing is
 * cached here, so two get() calls return whatever the module returns twice, which may be two
 * distinct view models.
 */
package app.telrevik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomSheetTelreVikViewModelFactory implements Factory<DateTimeSelectionViewModel> {
  public final BottomSheetTelreVikModule module;

  public BottomSheetTelreVikViewModelFactory(BottomSheetTelreVikModule module) {
    this.module = module;
  }

  @Override
  public DateTimeSelectionViewModel get() {
    return provideBottomSheetTelreVikViewModel(module);
  }

  public static BottomSheetTelreVikViewModelFactory create(
      BottomSheetTelreVikModule module) {
    return new BottomSheetTelreVikViewModelFactory(module);
  }

  public static DateTimeSelectionViewModel provideBottomSheetTelreVikViewModel(
      BottomSheetTelreVikModule instance) {
    // Rejects a null view model with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetTelreVikViewModel());
  }
}
