/*
 * Dagger factory for CarProductFilterRepository: each get() creates a new repository with lazy
 * handles on the CarProductApi and AccountPreferences providers, and each handle is resolved once,
 * on first use.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.CarProductApi;
import app.pref.AccountPreferences;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerPairFactoryD implements Factory<CarProductFilterRepository> {
    public final Provider<AccountPreferences> accountPrefsProvider;
    public final Provider<CarProductApi> carProductApiProvider;

    /**
     * Here the API provider comes first and the preferences second. This is the reverse of the
     * field declarations and of the order used by ControllerPairFactory and
     * ControllerPairFactoryE.
     */
    public ControllerPairFactoryD(Provider<CarProductApi> provider, Provider<AccountPreferences> provider2) {
        this.carProductApiProvider = provider;
        this.accountPrefsProvider = provider2;
    }

    public static ControllerPairFactoryD create(Provider<CarProductApi> provider, Provider<AccountPreferences> provider2) {
        return new ControllerPairFactoryD(provider, provider2);
    }

    public static CarProductFilterRepository newInstance(dagger.Lazy<CarProductApi> provider, dagger.Lazy<AccountPreferences> provider2) {
        return new CarProductFilterRepository(provider, provider2);
    }

    @Override
    public CarProductFilterRepository get() {
        return newInstance(DoubleCheck.lazy(this.carProductApiProvider), DoubleCheck.lazy(this.accountPrefsProvider));
    }
}
