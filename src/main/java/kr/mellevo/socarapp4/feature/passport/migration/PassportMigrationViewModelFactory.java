/*
 * Dagger factory that returns a PassportMigrationViewModel by calling
 * PassportMigrationViewModelProvider on every get(); it holds no instance between calls.
 */
package kr.mellevo.socarapp4.feature.passport.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportMigrationViewModelFactory implements Factory<PassportMigrationViewModel> {
  public final PassportMigrationViewModelProvider component;

  public PassportMigrationViewModelFactory(PassportMigrationViewModelProvider component) {
    this.component = component;
  }

  @Override
  public PassportMigrationViewModel get() {
    return providePassportMigrationViewModel(component);
  }

  public static PassportMigrationViewModelFactory create(PassportMigrationViewModelProvider component) {
    return new PassportMigrationViewModelFactory(component);
  }

  public static PassportMigrationViewModel providePassportMigrationViewModel(
      PassportMigrationViewModelProvider instance) {
    // Throws a NullPointerException if the module method returns null, so get() never yields a
    // null view model.
    return Preconditions.checkNotNullFromProvides(instance.providePassportMigrationViewModel());
  }
}
