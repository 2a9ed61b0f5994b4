/*
 * Dagger factory with no dependencies for ActivityStackTracker. create() always returns the single
 * factory kept in InstanceHolderB, and each get() or newInstance() call constructs a new tracker.
 */
package kr.mellevo.socarapp4.common.controller;

import dagger.internal.Factory;

public final class NoArgControllerFactoryB implements Factory<ActivityStackTracker> {

    // Holds the shared factory instance
    public static final class InstanceHolderB {
        public static final NoArgControllerFactoryB INSTANCE = new NoArgControllerFactoryB();
    }

    public static NoArgControllerFactoryB create() {
        return InstanceHolderB.INSTANCE;
    }

    public static ActivityStackTracker newInstance() {
        return new ActivityStackTracker();
    }

    @Override
    public ActivityStackTracker get() {
        return newInstance();
    }
}
