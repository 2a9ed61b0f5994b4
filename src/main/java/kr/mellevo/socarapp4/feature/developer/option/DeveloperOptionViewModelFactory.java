/*
 * Supplies DeveloperOptionViewModel instances from a DeveloperOptionViewModelProvider, making one
 * provider call per get().
 */
package kr.mellevo.socarapp4.feature.developer.option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeveloperOptionViewModelFactory implements Factory<DeveloperOptionViewModel> {
  public final DeveloperOptionViewModelProvider developerOptionModule;

  public DeveloperOptionViewModelFactory(
      DeveloperOptionViewModelProvider developerOptionModule) {
    this.developerOptionModule = developerOptionModule;
  }

  @Override
  public DeveloperOptionViewModel get() {
    return provideDeveloperOptionViewModel(developerOptionModule);
  }

  public static DeveloperOptionViewModelFactory create(
      DeveloperOptionViewModelProvider developerOptionModule) {
    return new DeveloperOptionViewModelFactory(developerOptionModule);
  }

  public static DeveloperOptionViewModel provideDeveloperOptionViewModel(
      DeveloperOptionViewModelProvider instance) {
    // The provider's result is returned unchanged after a null check, and a null return throws
    // NullPointerException. No member injection happens in this method, so fields such as the
    // error handlers are not set by it.
    return Preconditions.checkNotNullFromProvides(instance.provideDeveloperOptionViewModel());
  }
}
