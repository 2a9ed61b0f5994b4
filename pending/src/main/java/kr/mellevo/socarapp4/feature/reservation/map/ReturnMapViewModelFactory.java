/*
 * Supplies ReturnMapViewModel instances by asking ReturnMapActivityModule for one on each request
 * and rejecting a null result.
 */
package kr.mellevo.socarapp4.feature.reservation.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnMapViewModelFactory implements Factory<ReturnMapViewModel> {
    public final ReturnMapActivityModule module;

    public ReturnMapViewModelFactory(ReturnMapActivityModule module) {
        this.module = module;
    }

    public static ReturnMapViewModelFactory create(ReturnMapActivityModule module) {
        return new ReturnMapViewModelFactory(module);
    }

    /**
     * No caching happens here: every call reaches the module. checkNotNullFromProvides throws a
     * NullPointerException if the module returns null.
     */
    public static ReturnMapViewModel provideReturnMapActivityViewModel(
            ReturnMapActivityModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideReturnMapActivityViewModel());
    }

    @Override
    public ReturnMapViewModel get() {
        return provideReturnMapActivityViewModel(module);
    }
}
