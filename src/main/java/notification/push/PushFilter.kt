/*
 * Push predicate: ignore returns true when a raw push should be skipped.
 */
package notification.push

import kr.mellevo.lib.notification.push.model.RawPush

interface PushFilter {

    fun ignore(push: RawPush): Boolean
}
