/*
 * Declares the injection hook that supplies dependencies to the return location map activity.
 */
package kr.mellevo.socarapp4.feature.returns.location

interface AppComponent {

    fun inject(activity: ReturnLocationMapActivity)

}
