/*
 * Obtains a SmartKeyViewModel from the DriveViewModelProvider component on every get, without
 * caching. checkNotNullFromProvides turns a null result into a NullPointerException, and create
 * and the static provide method share that path.
 */
package kr.mellevo.socarapp4.feature.drive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartKeyViewModelFactory implements Factory<SmartKeyViewModel> {
  public final DriveViewModelProvider component;

  public SmartKeyViewModelFactory(DriveViewModelProvider component) {
    this.component = component;
  }

  @Override
  public SmartKeyViewModel get() {
    return provideSmartKeyViewModel(component);
  }

  public static SmartKeyViewModelFactory create(DriveViewModelProvider component) {
    return new SmartKeyViewModelFactory(component);
  }

  public static SmartKeyViewModel provideSmartKeyViewModel(DriveViewModelProvider component) {
    return Preconditions.checkNotNullFromProvides(component.provideSmartKeyViewModel());
  }
}
