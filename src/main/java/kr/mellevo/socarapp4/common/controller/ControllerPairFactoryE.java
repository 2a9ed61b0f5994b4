/*
 * Dagger factory that builds a PopupAdController on each get(). It wraps the AccountPreferences
 * and PopupAdApi providers with DoubleCheck.lazy, so constructing the controller calls neither
 * provider.
 */
package kr.mellevo.socarapp4.common.controller;

import app.api.PopupAdApi;
import app.pref.AccountPreferences;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerPairFactoryE implements Factory<PopupAdController> {
    public final Provider<AccountPreferences> accountPreferencesProvider;
    public final Provider<PopupAdApi> popupAdApiProvider;

    public ControllerPairFactoryE(Provider<AccountPreferences> provider, Provider<PopupAdApi> provider2) {
        this.accountPreferencesProvider = provider;
        this.popupAdApiProvider = provider2;
    }

    public static ControllerPairFactoryE create(Provider<AccountPreferences> provider, Provider<PopupAdApi> provider2) {
        return new ControllerPairFactoryE(provider, provider2);
    }

    public static PopupAdController newInstance(dagger.Lazy<AccountPreferences> provider, dagger.Lazy<PopupAdApi> provider2) {
        return new PopupAdController(provider, provider2);
    }

    @Override
    public PopupAdController get() {
        // Each Lazy caches the first value it gets, so repeated reads inside one controller reach
        // its provider only once; a second get() on this factory yields a separate controller.
        return newInstance(DoubleCheck.lazy(this.accountPreferencesProvider), DoubleCheck.lazy(this.popupAdApiProvider));
    }
}
