/*
 * Dagger factory that creates a new FeatureFlagRepository on each get(). The DebugErrorHandler
 * held in deviceSourceProvider and the DevicePref held in settingsProvider both go in as
 * DoubleCheck.lazy handles. Each is resolved on its first Lazy.get() and cached from then on.
 */
package kr.mellevo.socarapp4.common.controller;

import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class ControllerPairFactoryB implements Factory<FeatureFlagRepository> {
    public final Provider<DebugErrorHandler> deviceSourceProvider;
    public final Provider<DevicePref> settingsProvider;

    public ControllerPairFactoryB(Provider<DebugErrorHandler> provider, Provider<DevicePref> provider2) {
        this.deviceSourceProvider = provider;
        this.settingsProvider = provider2;
    }

    public static ControllerPairFactoryB create(Provider<DebugErrorHandler> provider, Provider<DevicePref> provider2) {
        return new ControllerPairFactoryB(provider, provider2);
    }

    /**
     * newInstance takes the error handler first and the preferences second, the same order as
     * create and the constructor.
     */
    public static FeatureFlagRepository newInstance(dagger.Lazy<DebugErrorHandler> provider, dagger.Lazy<DevicePref> provider2) {
        return new FeatureFlagRepository(provider, provider2);
    }

    @Override
    public FeatureFlagRepository get() {
        return newInstance(DoubleCheck.lazy(this.deviceSourceProvider), DoubleCheck.lazy(this.settingsProvider));
    }
}
