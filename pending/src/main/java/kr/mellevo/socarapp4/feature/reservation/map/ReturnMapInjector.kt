/*
 * Declares the single injection entry point that supplies a ReturnMapActivity with its
 * dependencies.
 */
package kr.mellevo.socarapp4.feature.reservation.map

interface ReturnMapInjector {
    fun inject(target: ReturnMapActivity)
}
