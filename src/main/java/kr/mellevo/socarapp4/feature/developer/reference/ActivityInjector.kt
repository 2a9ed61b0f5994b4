/*
 * Declares one hook that receives a MainReferenceActivity for injection.
 */
package kr.mellevo.socarapp4.feature.developer.reference

interface ActivityInjector {

    fun inject(activity: MainReferenceActivity)
}
