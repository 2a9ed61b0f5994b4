/*
 * Wraps CorpBusinessViewModelModule.provideCorpBusinessViewModel as a Dagger Factory. The module
 * method needs no inputs, so no providers are kept.
 */
package kr.mellevo.socarapp4.feature.business.corp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorpBusinessViewModelFactory implements Factory<CorpBusinessViewModel> {
  public final CorpBusinessViewModelModule module;

  public CorpBusinessViewModelFactory(CorpBusinessViewModelModule module) {
    this.module = module;
  }

  public static CorpBusinessViewModelFactory create(CorpBusinessViewModelModule module) {
    return new CorpBusinessViewModelFactory(module);
  }

  public static CorpBusinessViewModel provideCorpBusinessViewModel(
      CorpBusinessViewModelModule module) {
    // Only the result is checked for null. The view model's injected fields are not set by this
    // factory.
    return Preconditions.checkNotNullFromProvides(module.provideCorpBusinessViewModel());
  }

  @Override
  public CorpBusinessViewModel get() {
    return provideCorpBusinessViewModel(module);
  }
}
