/*
 * When invoked, closes the search screen with its finishing transition.
 */
package kr.mellevo.socarapp4.feature.reservation.search

internal class FinishActivityAction(private val activity: SearchActivity) :
    () -> Unit by { activity.activity.finishWithTransition().asPaging() }
