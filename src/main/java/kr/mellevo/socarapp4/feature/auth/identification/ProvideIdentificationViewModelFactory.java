/*
 * Dagger factory for IdentificationViewModel. On each get() it calls
 * provideIdentificationViewModel on an IdentificationViewModelProvider instance, the same type
 * IdentificationViewModelFactoryProvider uses as its module.
 */
package kr.mellevo.socarapp4.feature.auth.identification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideIdentificationViewModelFactory implements Factory<IdentificationViewModel> {
  public final IdentificationViewModelProvider module;

  public ProvideIdentificationViewModelFactory(IdentificationViewModelProvider module) {
    this.module = module;
  }

  @Override
  public IdentificationViewModel get() {
    return provideIdentificationViewModel(module);
  }

  public static ProvideIdentificationViewModelFactory create(IdentificationViewModelProvider module) {
    return new ProvideIdentificationViewModelFactory(module);
  }

  public static IdentificationViewModel provideIdentificationViewModel(
      IdentificationViewModelProvider instance) {
    // A null view model from the module becomes a NullPointerException here rather than reaching
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentificationViewModel());
  }
}
