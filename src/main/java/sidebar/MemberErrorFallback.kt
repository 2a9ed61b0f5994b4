/*
 * Turns a failed member stream into a single empty Optional, so downstream code gets an absent
 * member instead of an error.
 */
package sidebar

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member
import org.reactivestreams.Publisher

internal object MemberErrorFallback : (Throwable) -> Publisher<Optional<Member>> {
    override fun invoke(it: Throwable): Publisher<Optional<Member>> {
        return Flowable.just(Optional.none())
    }
}
