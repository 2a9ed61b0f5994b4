/*
 * Provides WelroLioViewModel from WelroLioModule without other inputs. get() forwards to the
 * static method, which calls the module each time and throws a NullPointerException if the module
 * returns null.
 */
package welrolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel;

public final class WelroLioViewModelFactory implements Factory<WelroLioViewModel> {
  public final WelroLioModule module;

  public WelroLioViewModelFactory(WelroLioModule module) {
    this.module = module;
  }

  public static WelroLioViewModelFactory create(WelroLioModule module) {
    return new WelroLioViewModelFactory(module);
  }

  public static WelroLioViewModel provideWelroLioViewModel(WelroLioModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideWelroLioViewModel());
  }

  @Override
  public WelroLioViewModel get() {
    return provideWelroLioViewModel(module);
  }
}
