/*
 * Returns true when either boolean in the pair is true.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

private val OrBooleanPair = { (it1, it2): Pair<Boolean, Boolean> ->
    it1 || it2
}
