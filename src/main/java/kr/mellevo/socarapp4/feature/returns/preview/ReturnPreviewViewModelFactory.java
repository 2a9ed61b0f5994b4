/*
 * Creates ReturnPreviewViewModel instances from a ReturnPreviewViewModelModule. It calls the
 * module on each get(), so whether instances are shared depends on the module.
 */
package kr.mellevo.socarapp4.feature.returns.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnPreviewViewModelFactory implements Factory<ReturnPreviewViewModel> {
  public final ReturnPreviewViewModelModule module;

  public ReturnPreviewViewModelFactory(ReturnPreviewViewModelModule module) {
    this.module = module;
  }

  @Override
  public ReturnPreviewViewModel get() {
    return provideReturnPreviewViewModel(module);
  }

  public static ReturnPreviewViewModelFactory create(ReturnPreviewViewModelModule module) {
    return new ReturnPreviewViewModelFactory(module);
  }

  public static ReturnPreviewViewModel provideReturnPreviewViewModel(
      ReturnPreviewViewModelModule instance) {
    // A null view model from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideReturnPreviewViewModel());
  }
}
