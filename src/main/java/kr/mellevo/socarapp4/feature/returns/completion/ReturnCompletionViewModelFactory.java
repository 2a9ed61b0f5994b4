/*
 * Supplies ReturnCompletionViewModel instances. Although its type is named like a view model
 * provider, the module field here is only ever asked for provideReturnCompletionViewModel.
 */
package kr.mellevo.socarapp4.feature.returns.completion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnCompletionViewModelFactory implements Factory<ReturnCompletionViewModel> {
  public final ReturnCompletionViewModelProvider module;

  public ReturnCompletionViewModelFactory(ReturnCompletionViewModelProvider module) {
    this.module = module;
  }

  @Override
  public ReturnCompletionViewModel get() {
    return provideReturnCompletionViewModel(module);
  }

  public static ReturnCompletionViewModelFactory create(ReturnCompletionViewModelProvider module) {
    return new ReturnCompletionViewModelFactory(module);
  }

  public static ReturnCompletionViewModel provideReturnCompletionViewModel(
      ReturnCompletionViewModelProvider instance) {
    // The module is called once per get(). A null view model causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReturnCompletionViewModel());
  }
}
