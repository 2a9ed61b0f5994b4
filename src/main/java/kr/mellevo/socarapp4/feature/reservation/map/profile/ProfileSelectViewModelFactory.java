/*
 * Supplies the ProfileSelectViewModel by calling ProfileSelectModule.provideProfileSelectViewModel
 * with no other inputs. get and the static method share that path, and
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSelectViewModelFactory implements Factory<ProfileSelectViewModel> {
  public final ProfileSelectModule module;

  public ProfileSelectViewModelFactory(ProfileSelectModule module) {
    this.module = module;
  }

  public static ProfileSelectViewModelFactory create(ProfileSelectModule module) {
    return new ProfileSelectViewModelFactory(module);
  }

  public static ProfileSelectViewModel provideProfileSelectViewModel(ProfileSelectModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileSelectViewModel());
  }

  @Override
  public ProfileSelectViewModel get() {
    return provideProfileSelectViewModel(module);
  }
}
