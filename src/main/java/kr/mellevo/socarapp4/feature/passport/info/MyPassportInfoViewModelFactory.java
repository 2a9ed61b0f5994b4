/*
 * Dagger factory that returns a MyPassportInfoViewModel by asking MyPassportInfoViewModelModule
 * for one on every get(); it keeps no instance of its own.
 */
package kr.mellevo.socarapp4.feature.passport.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPassportInfoViewModelFactory implements Factory<MyPassportInfoViewModel> {
  public final MyPassportInfoViewModelModule component;

  public MyPassportInfoViewModelFactory(MyPassportInfoViewModelModule component) {
    this.component = component;
  }

  @Override
  public MyPassportInfoViewModel get() {
    return provideMyPassportInfoViewModel(component);
  }

  public static MyPassportInfoViewModelFactory create(MyPassportInfoViewModelModule component) {
    return new MyPassportInfoViewModelFactory(component);
  }

  public static MyPassportInfoViewModel provideMyPassportInfoViewModel(
      MyPassportInfoViewModelModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands back a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideMyPassportInfoViewModel());
  }
}
