/*
 * Injects dependencies into a ReferenceButtonActivity; ReferenceButtonComponent.plus returns this.
 */
package kr.mellevo.socarapp4.feature.developer.reference

interface ActivityInjector2 {
    fun inject(activity: ReferenceButtonActivity)
}
