/*
 * Dagger factory for BikeMapController: get() builds a new controller whose DevicePref and
 * JaltaLixApi dependencies arrive as DoubleCheck.lazy handles.
 */
package kr.mellevo.socarapp4.common.controller;

import app.pref.DevicePref;
import bike.api.JaltaLixApi;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerPairFactoryF implements Factory<BikeMapController> {
    public final Provider<DevicePref> settingsProvider;
    public final Provider<JaltaLixApi> mellevoBikeApiProvider;

    public ControllerPairFactoryF(Provider<DevicePref> provider, Provider<JaltaLixApi> provider2) {
        this.settingsProvider = provider;
        this.mellevoBikeApiProvider = provider2;
    }

    public static ControllerPairFactoryF create(Provider<DevicePref> provider, Provider<JaltaLixApi> provider2) {
        return new ControllerPairFactoryF(provider, provider2);
    }

    /**
     * Preferences come first and the JaltaLixApi second, as in the constructor and create. Each
     * Lazy calls its provider at most once, when first read, and keeps returning that value
     * afterwards.
     */
    public static BikeMapController newInstance(dagger.Lazy<DevicePref> provider, dagger.Lazy<JaltaLixApi> provider2) {
        return new BikeMapController(provider, provider2);
    }

    @Override
    public BikeMapController get() {
        return newInstance(DoubleCheck.lazy(this.settingsProvider), DoubleCheck.lazy(this.mellevoBikeApiProvider));
    }
}
