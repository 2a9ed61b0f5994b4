/*
 * Supplies a PassportSuspendViewModel by calling provideReferenceRadioButtonViewModel on a
 * PassportSuspendViewModelModule each time get() runs; nothing is kept between calls.
 */
package di.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferenceRadioButtonViewModelFactory implements Factory<PassportSuspendViewModel> {
  public final PassportSuspendViewModelModule module;

  public ReferenceRadioButtonViewModelFactory(PassportSuspendViewModelModule module) {
    this.module = module;
  }

  public static ReferenceRadioButtonViewModelFactory create(
      PassportSuspendViewModelModule module) {
    return new ReferenceRadioButtonViewModelFactory(module);
  }

  /**
   * Throws instead of returning null when the module method produces null, so injectors fed by
   * this factory never receive null from it.
   */
  public static PassportSuspendViewModel provideReferenceRadioButtonViewModel(
      PassportSuspendViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferenceRadioButtonViewModel());
  }

  @Override
  public PassportSuspendViewModel get() {
    return provideReferenceRadioButtonViewModel(module);
  }
}
