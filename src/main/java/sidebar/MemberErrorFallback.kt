package sidebar

import io.reactivex.Flowable as l_2
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member
import org.reactivestreams.Publisher as b_2

/**
 * Turns any member-loading error into an empty member, so the stream continues instead of failing.
 */
internal object MemberErrorFallback : (Throwable) -> b_2<Optional<Member>> {
    override fun invoke(it: Throwable): b_2<Optional<Member>> {
        return l_2.just(Optional.none())
    }
}
