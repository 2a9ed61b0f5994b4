/*
 * Supplies a CorpTermsViewModel to Dagger by calling CorpTermsModule.provideCorpTermsViewModel,
 * with no other dependencies.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorpTermsViewModelFactory implements Factory<CorpTermsViewModel> {
  public final CorpTermsModule module;

  public CorpTermsViewModelFactory(CorpTermsModule module) {
    this.module = module;
  }

  @Override
  public CorpTermsViewModel get() {
    return provideCorpTermsViewModel(module);
  }

  public static CorpTermsViewModelFactory create(CorpTermsModule module) {
    return new CorpTermsViewModelFactory(module);
  }

  /**
   * The module method runs on each get(), and a null result throws a NullPointerException instead
   * of being injected.
   */
  public static CorpTermsViewModel provideCorpTermsViewModel(CorpTermsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCorpTermsViewModel());
  }
}
