/*
 * Predicate that reports whether a smart key task state is stable.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import app.smartkey.isStable

private object IsStablePredicate : (SmartKeyTaskState) -> Boolean {
    override fun invoke(it: SmartKeyTaskState) = it.isStable()
}
