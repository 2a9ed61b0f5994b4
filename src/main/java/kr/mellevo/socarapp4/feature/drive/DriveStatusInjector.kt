/*
 * Single-method contract that receives a DriveStatusActivity to inject into.
 */
package kr.mellevo.socarapp4.feature.drive

interface DriveStatusInjector {

    fun inject(activity: DriveStatusActivity)
}
