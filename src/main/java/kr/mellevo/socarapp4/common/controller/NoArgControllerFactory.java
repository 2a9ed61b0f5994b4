/*
 * Dagger factory with no dependencies for ControllerConstants: create() returns one shared factory
 * from the nested holder, while get() and newInstance() build a new ControllerConstants on every
 * call.
 */
package kr.mellevo.socarapp4.common.controller;

import dagger.internal.Factory;

public final class NoArgControllerFactory implements Factory<ControllerConstants> {

    // Holds the shared factory instance
    public static final class InstanceHolder {
        public static final NoArgControllerFactory INSTANCE = new NoArgControllerFactory();
    }

    public static NoArgControllerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ControllerConstants newInstance() {
        return new ControllerConstants();
    }

    @Override
    public ControllerConstants get() {
        return newInstance();
    }
}
