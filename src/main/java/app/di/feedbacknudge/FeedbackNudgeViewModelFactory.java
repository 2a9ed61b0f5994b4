/*
 * Supplies a FeedbackNudgeViewModel by calling FeedbackNudgeModule.provideFeedbackNudgeViewModel
 * on each get(). Two gets can give two instances unless the module returns a shared one, and a
 * null return throws.
 */
package app.di.feedbacknudge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackNudgeViewModelFactory implements Factory<FeedbackNudgeViewModel> {
  public final FeedbackNudgeModule module;

  public FeedbackNudgeViewModelFactory(FeedbackNudgeModule module) {
    this.module = module;
  }

  @Override
  public FeedbackNudgeViewModel get() {
    return provideFeedbackNudgeViewModel(module);
  }

  public static FeedbackNudgeViewModelFactory create(FeedbackNudgeModule module) {
    return new FeedbackNudgeViewModelFactory(module);
  }

  /**
   * Static entry for callers holding the module.
   */
  public static FeedbackNudgeViewModel provideFeedbackNudgeViewModel(FeedbackNudgeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackNudgeViewModel());
  }
}
