/*
 * Dagger factory for WebBridgeViewModel that calls ViewModelModule.provideSelectCouponViewModel on
 * each get, so no instance is cached here; a null from the module makes the static method throw
 * NullPointerException.
 */
package app.coupon.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCouponViewModelProvider implements Factory<WebBridgeViewModel> {
    public final ViewModelModule module;

    public SelectCouponViewModelProvider(ViewModelModule module) {
        this.module = module;
    }

    public static SelectCouponViewModelProvider create(ViewModelModule module) {
        return new SelectCouponViewModelProvider(module);
    }

    public static WebBridgeViewModel provideSelectCouponViewModel(ViewModelModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSelectCouponViewModel());
    }

    @Override
    public WebBridgeViewModel get() {
        return provideSelectCouponViewModel(this.module);
    }
}
