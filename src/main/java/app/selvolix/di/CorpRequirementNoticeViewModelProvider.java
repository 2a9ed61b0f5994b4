/*
 * Creates a CorpRequirementNoticeViewModel by calling NoticeViewModelModule on every get(). A null
 * result is rejected.
 */
package app.selvolix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeViewModel;

public final class CorpRequirementNoticeViewModelProvider implements Factory<CorpRequirementNoticeViewModel> {
  public final NoticeViewModelModule module;

  public CorpRequirementNoticeViewModelProvider(NoticeViewModelModule module) {
    this.module = module;
  }

  @Override
  public CorpRequirementNoticeViewModel get() {
    // Each call goes back to the module. Whether that gives a new view model or a shared one
    // depends on the module method.
    return provideCorpRequirementNoticeActivityViewModel(module);
  }

  public static CorpRequirementNoticeViewModelProvider create(NoticeViewModelModule module) {
    return new CorpRequirementNoticeViewModelProvider(module);
  }

  public static CorpRequirementNoticeViewModel provideCorpRequirementNoticeActivityViewModel(
      NoticeViewModelModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideCorpRequirementNoticeActivityViewModel());
  }
}
