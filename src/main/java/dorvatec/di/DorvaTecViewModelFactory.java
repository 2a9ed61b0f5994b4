package dorvatec.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel;

/**
 * Dagger factory that hands out a DorvaTecViewModel built by DorvaTecModule; each get() calls the
 * module again, so no instance is cached here.
 */
public final class DorvaTecViewModelFactory implements Factory<kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel> {
  public final DorvaTecModule module;

  public DorvaTecViewModelFactory(DorvaTecModule module) {
    this.module = module;
  }

  public static DorvaTecViewModelFactory create(
      DorvaTecModule module) {
    return new DorvaTecViewModelFactory(module);
  }

  public static kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel provideDorvaTecViewModel(
      DorvaTecModule module) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null view model.
    return Preconditions.checkNotNullFromProvides(module.provideDorvaTecViewModel());
  }

  @Override
  public kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecViewModel get() {
    return provideDorvaTecViewModel(module);
  }
}
