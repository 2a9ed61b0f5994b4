/*
 * Produces a BusinessMigrationViewModel by asking MigrationViewModelModule for one on each get(),
 * with no caching in this class. A null result is rejected with a NullPointerException.
 */
package business.migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessMigrationViewModelFactory implements Factory<BusinessMigrationViewModel> {
  public final MigrationViewModelModule component;

  public BusinessMigrationViewModelFactory(MigrationViewModelModule component) {
    this.component = component;
  }

  @Override
  public BusinessMigrationViewModel get() {
    return provideBusinessMigrationViewModel(component);
  }

  public static BusinessMigrationViewModelFactory create(MigrationViewModelModule component) {
    return new BusinessMigrationViewModelFactory(component);
  }

  /**
   * The static form lets a caller get a view model from a module without building a factory
   * object.
   */
  public static BusinessMigrationViewModel provideBusinessMigrationViewModel(
      MigrationViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessMigrationViewModel());
  }
}
