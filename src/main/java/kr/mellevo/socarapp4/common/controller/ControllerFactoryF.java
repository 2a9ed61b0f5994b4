package kr.mellevo.socarapp4.common.controller;

import app.pref.DevicePref;
import lm.a_2;
import mj.b_2;
import mj.c_2;

/**
 * Creates a new StartupTabRepository per get call.
 */
public final class ControllerFactoryF implements c_2<StartupTabRepository> {
    public final a_2<DevicePref> devicePrefProvider;

    public ControllerFactoryF(a_2<DevicePref> provider) {
        this.devicePrefProvider = provider;
    }

    public static ControllerFactoryF create(a_2<DevicePref> provider) {
        return new ControllerFactoryF(provider);
    }

    public static StartupTabRepository newInstance(lj.a_2<DevicePref> provider) {
        return new StartupTabRepository(provider);
    }

    @Override
    public StartupTabRepository get() {
        // Device preferences are wrapped lazily, so they are not read until the repository first
        // needs them.
        return newInstance(b_2.lazy(this.devicePrefProvider));
    }
}
