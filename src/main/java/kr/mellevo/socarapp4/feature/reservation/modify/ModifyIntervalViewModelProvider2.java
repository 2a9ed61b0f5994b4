/*
 * Supplies the ModifyIntervalViewModel by calling
 * ModifyIntervalViewModelProvider.provideModifyIntervalViewModel with no other inputs. get and the
 * static method share that path, and Preconditions.checkNotNullFromProvides throws a
 * NullPointerException if the module returns null.
 */
package kr.mellevo.socarapp4.feature.reservation.modify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyIntervalViewModelProvider2 implements Factory<ModifyIntervalViewModel> {
  public final ModifyIntervalViewModelProvider module;

  public ModifyIntervalViewModelProvider2(ModifyIntervalViewModelProvider module) {
    this.module = module;
  }

  public static ModifyIntervalViewModelProvider2 create(ModifyIntervalViewModelProvider module) {
    return new ModifyIntervalViewModelProvider2(module);
  }

  public static ModifyIntervalViewModel provideModifyIntervalViewModel(ModifyIntervalViewModelProvider module) {
    return Preconditions.checkNotNullFromProvides(module.provideModifyIntervalViewModel());
  }

  @Override
  public ModifyIntervalViewModel get() {
    return provideModifyIntervalViewModel(module);
  }
}
