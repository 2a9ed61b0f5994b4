package kr.mellevo.socarapp4.common.controller;

import app.pref.DevicePref;
import app.resources.DebugErrorHandler;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new FeatureFlagRepository per get call.
 */
public final class ControllerPairFactoryB implements c_2<FeatureFlagRepository> {
    public final a_2<DebugErrorHandler> deviceSourceProvider;
    public final a_2<DevicePref> settingsProvider;

    public ControllerPairFactoryB(a_2<DebugErrorHandler> provider, a_2<DevicePref> provider2) {
        this.deviceSourceProvider = provider;
        this.settingsProvider = provider2;
    }

    public static ControllerPairFactoryB create(a_2<DebugErrorHandler> provider, a_2<DevicePref> provider2) {
        return new ControllerPairFactoryB(provider, provider2);
    }

    public static FeatureFlagRepository newInstance(lj.a_2<DebugErrorHandler> provider, lj.a_2<DevicePref> provider2) {
        return new FeatureFlagRepository(provider, provider2);
    }

    @Override
    public FeatureFlagRepository get() {
        // Both dependencies are wrapped lazily, so neither the error handler nor the preferences
        // are resolved at construction.
        return newInstance(b_2.lazy(this.deviceSourceProvider), b_2.lazy(this.settingsProvider));
    }
}
