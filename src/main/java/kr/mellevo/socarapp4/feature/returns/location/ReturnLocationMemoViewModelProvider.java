/*
 * Supplies ReturnLocationMemoViewModel instances by calling
 * ReturnLocationMemoProvider.provideReturnLocationMemoViewModel and rejecting a null result.
 */
package kr.mellevo.socarapp4.feature.returns.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnLocationMemoViewModelProvider implements Factory<ReturnLocationMemoViewModel> {
  public final ReturnLocationMemoProvider module;

  public ReturnLocationMemoViewModelProvider(ReturnLocationMemoProvider module) {
    this.module = module;
  }

  public static ReturnLocationMemoViewModelProvider create(ReturnLocationMemoProvider module) {
    return new ReturnLocationMemoViewModelProvider(module);
  }

  /**
   * Throws NullPointerException when the module returns null. The module method gets no arguments
   * from here.
   */
  public static ReturnLocationMemoViewModel provideReturnLocationMemoViewModel(
      ReturnLocationMemoProvider module) {
    return Preconditions.checkNotNullFromProvides(module.provideReturnLocationMemoViewModel());
  }

  @Override
  public ReturnLocationMemoViewModel get() {
    // Nothing is cached, so every get() asks the module again.
    return provideReturnLocationMemoViewModel(module);
  }
}
