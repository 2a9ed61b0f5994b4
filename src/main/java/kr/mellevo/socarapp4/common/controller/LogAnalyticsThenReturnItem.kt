/*
 * Runs LogAnalyticsEvent through Singles.irrelevant, then maps the result back to the incoming
 * Optional member. This lets a Single chain log the signup event without changing its value.
 */
package kr.mellevo.socarapp4.common.controller

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Member
import rx.single.irrelevant

class LogAnalyticsThenReturnItem : (Optional<Member>) -> SingleSource<Optional<Member>> {
  override fun invoke(item: Optional<Member>): SingleSource<Optional<Member>> {
    return Singles.irrelevant(LogAnalyticsEvent).map { item }
  }
}
