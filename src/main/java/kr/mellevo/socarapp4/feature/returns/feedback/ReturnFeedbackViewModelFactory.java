/*
 * Supplies ReturnFeedbackViewModel instances by calling
 * ReturnFeedbackModule.provideReturnFeedbackViewModel, with a null check on the result.
 */
package kr.mellevo.socarapp4.feature.returns.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnFeedbackViewModelFactory implements Factory<ReturnFeedbackViewModel> {
  public final ReturnFeedbackModule module;

  public ReturnFeedbackViewModelFactory(ReturnFeedbackModule module) {
    this.module = module;
  }

  public static ReturnFeedbackViewModelFactory create(ReturnFeedbackModule module) {
    return new ReturnFeedbackViewModelFactory(module);
  }

  /**
   * Throws NullPointerException when the module yields null. The module method receives no
   * arguments from this factory.
   */
  public static ReturnFeedbackViewModel provideReturnFeedbackViewModel(ReturnFeedbackModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideReturnFeedbackViewModel());
  }

  @Override
  public ReturnFeedbackViewModel get() {
    // Each get() goes back to the module; this factory stores nothing but the module.
    return provideReturnFeedbackViewModel(module);
  }
}
