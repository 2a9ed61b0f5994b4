/*
 * Declares a single hook that receives a history activity; each implementation decides what it
 * supplies to it.
 */
package kr.mellevo.socarapp4.feature.history

interface HistoryInjector {
    fun inject(activity: HistoryActivity)
}
