/*
 * Returns true when the endpoint list has at least one entry, and false when it is empty.
 */
package app.developer.di

import kr.mellevo.lib.network.debug.model.EndpointInfo

private object NonEmptyEndpointCheck : Function1<List<EndpointInfo>, Boolean> {

    override fun invoke(data: List<EndpointInfo>) = data.isNotEmpty()
}
