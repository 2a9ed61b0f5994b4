/*
 * Exposes the PassportSuspendDefenceViewModel from PassportSuspendDefenceModule to Dagger. It
 * calls providePassportSuspendDefenceiewModel on every get() and caches nothing itself.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportSuspendDefenceViewModelFactory implements Factory<PassportSuspendDefenceViewModel> {
  public final PassportSuspendDefenceModule module;

  public PassportSuspendDefenceViewModelFactory(PassportSuspendDefenceModule module) {
    this.module = module;
  }

  public static PassportSuspendDefenceViewModelFactory create(PassportSuspendDefenceModule module) {
    return new PassportSuspendDefenceViewModelFactory(module);
  }

  public static PassportSuspendDefenceViewModel providePassportSuspendDefenceiewModel(
      PassportSuspendDefenceModule module) {
    // A null view model from the module stops injection here with a NullPointerException instead
    // of leaving a null field.
    return Preconditions.checkNotNullFromProvides(module.providePassportSuspendDefenceiewModel());
  }

  @Override
  public PassportSuspendDefenceViewModel get() {
    return providePassportSuspendDefenceiewModel(module);
  }
}
