/*
 * Predicate that returns true only for BigPictureNotification.ImageLoadFailedException throwables
 * and false for any other throwable.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.common.notification.unit.BigPictureNotification

object BigPictureLoadFailureMatcher : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        return it is BigPictureNotification.ImageLoadFailedException
    }
}
