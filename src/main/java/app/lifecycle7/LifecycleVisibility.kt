/*
 * Declares two Flowable<Boolean> streams, one for the invisible state and one for the visible
 * state.
 */
package app.lifecycle7

import io.reactivex.Flowable

interface LifecycleVisibility{
    fun isInvisibleLifecycle() :Flowable<Boolean>
    fun isVisibleLifecycle() :Flowable<Boolean>
}
