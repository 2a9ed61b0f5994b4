/*
 * Single-method contract for injecting a ReturnPreviewActivity; ReturnPreviewComponent returns one
 * when combined with a module.
 */
package kr.mellevo.socarapp4.feature.returns.preview

interface ReturnPreviewActivityInjector {

    fun inject(activity: ReturnPreviewActivity)
}
