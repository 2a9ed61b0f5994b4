package kr.mellevo.socarapp4.common.controller;

import app.api.CarProductApi;
import app.pref.AccountPreferences;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new CarProductFilterRepository per get call.
 */
public final class ControllerPairFactoryD implements c_2<CarProductFilterRepository> {
    public final a_2<AccountPreferences> accountPrefsProvider;
    public final a_2<CarProductApi> carProductApiProvider;

    public ControllerPairFactoryD(a_2<CarProductApi> provider, a_2<AccountPreferences> provider2) {
        this.carProductApiProvider = provider;
        this.accountPrefsProvider = provider2;
    }

    public static ControllerPairFactoryD create(a_2<CarProductApi> provider, a_2<AccountPreferences> provider2) {
        return new ControllerPairFactoryD(provider, provider2);
    }

    public static CarProductFilterRepository newInstance(lj.a_2<CarProductApi> provider, lj.a_2<AccountPreferences> provider2) {
        return new CarProductFilterRepository(provider, provider2);
    }

    @Override
    public CarProductFilterRepository get() {
        // Both are lazy. The car product API comes first here even though the field holding
        // account preferences is declared first, so the order follows the constructor.
        return newInstance(b_2.lazy(this.carProductApiProvider), b_2.lazy(this.accountPrefsProvider));
    }
}
