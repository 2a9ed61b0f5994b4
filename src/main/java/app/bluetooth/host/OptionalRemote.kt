/*
 * Wraps a remote in an Optional through asOptional. This is the form that RemoteRegistrar and
 * RetryTimerMapper test with isDefined.
 */
package app.bluetooth.host

import app.lifecycle2.AutoDisposeFragment
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

internal object OptionalRemote : (AutoDisposeFragment) -> Optional<AutoDisposeFragment> {
    override fun invoke(p1: AutoDisposeFragment): Optional<AutoDisposeFragment> {
        return p1.asOptional()
    }
}
