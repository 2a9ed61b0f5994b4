/*
 * Passes orNull of the optional push device to IssueSmsMoRequestTokenParams, so the constructor
 * receives a nullable device and one params object is built for every input.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.IssueSmsMoRequestTokenParams
import kr.mellevo.protocol.server.PushDevice
import kotlin.jvm.internal.Lambda

class SmsMoTokenParamsFactory : Lambda<IssueSmsMoRequestTokenParams>(1),
        (Optional<PushDevice>) -> IssueSmsMoRequestTokenParams {
    override fun invoke(t: Optional<PushDevice>): IssueSmsMoRequestTokenParams {
        return IssueSmsMoRequestTokenParams(t.orNull)
    }
}
