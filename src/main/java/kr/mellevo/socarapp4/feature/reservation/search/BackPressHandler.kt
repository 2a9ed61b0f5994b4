/*
 * Forwards a unit event to the activity's back-press dispatcher, which runs its normal back
 * handling.
 */
package kr.mellevo.socarapp4.feature.reservation.search

internal class BackPressHandler(private val activity: SearchActivity) :
    (Unit) -> Unit by { activity.onBackPressedDispatcher.onBackPressed() }
