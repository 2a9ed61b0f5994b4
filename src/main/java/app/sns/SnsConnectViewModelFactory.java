package app.sns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel;

public final class SnsConnectViewModelFactory implements Factory<SnsConnectViewModel> {
  public final SnsConnectViewModelModule module;

  public SnsConnectViewModelFactory(SnsConnectViewModelModule module) {
    this.module = module;
  }

  @Override
  public SnsConnectViewModel get() {
    // Every get() calls the module again. Reuse of one instance has to come from scoping around
    // this factory.
    return provideSnsConnectViewModel(module);
  }

  public static SnsConnectViewModelFactory create(SnsConnectViewModelModule module) {
    return new SnsConnectViewModelFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
   * factory never hands out null.
   */
  public static SnsConnectViewModel provideSnsConnectViewModel(SnsConnectViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnsConnectViewModel());
  }
}
