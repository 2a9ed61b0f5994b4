/*
 * Holds a raw push so that its data is turned into a push message only when call() runs, which
 * lets the parsing be deferred or scheduled.
 */
package kr.mellevo.socarapp4.common.controller

import app.push.di.PushMessageMapper
import kr.mellevo.lib.notification.push.model.RawPush
import java.util.concurrent.Callable

internal class RawPushParseCallable(
    private val rawPush: RawPush,
    private val variant: Int
) : Callable<Any?> {

    // Every variant parses the push payload the same way.
    override fun call() =
        when (variant) {
            0 -> PushMessageMapper.from(rawPush.data)
            else -> PushMessageMapper.from(rawPush.data)
        }
}
