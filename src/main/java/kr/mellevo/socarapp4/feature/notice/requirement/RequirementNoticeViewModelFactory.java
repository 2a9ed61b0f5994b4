/*
 * Supplies RequirementNoticeViewModel instances by asking RequirementNoticeModule on each get();
 * whether that yields a new or a shared object is up to the module, and the static method allows
 * the same call without a factory instance.
 */
package kr.mellevo.socarapp4.feature.notice.requirement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequirementNoticeViewModelFactory implements Factory<RequirementNoticeViewModel> {
  public final RequirementNoticeModule component;

  public RequirementNoticeViewModelFactory(RequirementNoticeModule component) {
    this.component = component;
  }

  @Override
  public RequirementNoticeViewModel get() {
    return provideRequirementNoticeViewModel(component);
  }

  public static RequirementNoticeViewModelFactory create(RequirementNoticeModule component) {
    return new RequirementNoticeViewModelFactory(component);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static RequirementNoticeViewModel provideRequirementNoticeViewModel(RequirementNoticeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequirementNoticeViewModel());
  }
}
