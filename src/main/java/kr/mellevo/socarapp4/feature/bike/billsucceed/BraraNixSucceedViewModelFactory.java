package kr.mellevo.socarapp4.feature.bike.billsucceed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a BraraNixSucceedViewModel from the module on every get() call; it
 * caches nothing, so each call returns whatever the module hands back.
 */
public final class BraraNixSucceedViewModelFactory implements Factory<BraraNixSucceedViewModel> {
  public final BraraNixSucceedViewModelModule module;

  public BraraNixSucceedViewModelFactory(BraraNixSucceedViewModelModule module) {
    this.module = module;
  }

  public static BraraNixSucceedViewModelFactory create(BraraNixSucceedViewModelModule module) {
    return new BraraNixSucceedViewModelFactory(module);
  }

  public static BraraNixSucceedViewModel provideBraraNixSucceedViewModel(
      BraraNixSucceedViewModelModule module) {
    // checkNotNullFromProvides throws if the module returns null, so a null view model never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideBraraNixSucceedViewModel());
  }

  @Override
  public BraraNixSucceedViewModel get() {
    return provideBraraNixSucceedViewModel(module);
  }
}
