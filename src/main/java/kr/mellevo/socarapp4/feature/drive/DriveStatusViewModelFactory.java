/*
 * Obtains a DriveStatusViewModel from the DriveViewModelProvider component on every get, with no
 * caching here. A null result from the component raises NullPointerException, and create and the
 * static provide method expose the same path with or without a factory instance.
 */
package kr.mellevo.socarapp4.feature.drive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriveStatusViewModelFactory implements Factory<DriveStatusViewModel> {
  public final DriveViewModelProvider component;

  public DriveStatusViewModelFactory(DriveViewModelProvider component) {
    this.component = component;
  }

  @Override
  public DriveStatusViewModel get() {
    return provideDriveStatusViewModel(component);
  }

  public static DriveStatusViewModelFactory create(DriveViewModelProvider component) {
    return new DriveStatusViewModelFactory(component);
  }

  public static DriveStatusViewModel provideDriveStatusViewModel(DriveViewModelProvider component) {
    return Preconditions.checkNotNullFromProvides(component.provideDriveStatusViewModel());
  }
}
