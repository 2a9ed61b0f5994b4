/*
 * Supplies MainReferenceViewModel instances by calling MainReferenceViewModelProvider once per
 * get().
 */
package kr.mellevo.socarapp4.feature.developer.reference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainReferenceViewModelFactory implements Factory<MainReferenceViewModel> {
  public final MainReferenceViewModelProvider mainReferenceModule;

  public MainReferenceViewModelFactory(MainReferenceViewModelProvider mainReferenceModule) {
    this.mainReferenceModule = mainReferenceModule;
  }

  @Override
  public MainReferenceViewModel get() {
    return provideMainReferenceViewModel(mainReferenceModule);
  }

  public static MainReferenceViewModelFactory create(
      MainReferenceViewModelProvider mainReferenceModule) {
    return new MainReferenceViewModelFactory(mainReferenceModule);
  }

  public static MainReferenceViewModel provideMainReferenceViewModel(
      MainReferenceViewModelProvider instance) {
    // Any null from the provider is turned into a NullPointerException. No fields are injected
    // here, so the view model's error handlers and base fields are left for a separate
    // MembersInjector to set.
    return Preconditions.checkNotNullFromProvides(instance.provideMainReferenceViewModel());
  }
}
