/*
 * Builds an EndpointAddress from a nested pair of strings. The Triple holds the green scheme, host
 * and port. The Tuple6 holds the green private and public paths, then the golf scheme, host, port
 * and public path.
 */
package app.developer.di

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.socarapp4.network.EndpointAddress

/**
 * As a function-typed object, it can be passed anywhere a function of this tuple-to-address shape
 * is expected.
 */
internal object EndpointAddressMapper : (Pair<Triple<String, String, String>, Tuple6<String, String, String, String, String, String>>) -> EndpointAddress {

    override fun invoke(addressParts: Pair<Triple<String, String, String>, Tuple6<String, String, String, String, String, String>>): EndpointAddress {

        val (greenScheme, greenHost, greenPort) = addressParts.first

        // Components are read by position, so two swapped strings in the Tuple6 still compile but
        // build a wrong address.
        val (greenPrivatePath, greenPublicPath, golfScheme, golfHost, golfPort, golfPublicPath) = addressParts.second

        // The remaining constructor parameter keeps its default value
        return EndpointAddress(
            greenProtocolScheme = greenScheme,
            greenProtocolHost = greenHost,
            greenProtocolPort = greenPort,
            greenProtocolPrivatePath = greenPrivatePath,
            greenProtocolPublicPath = greenPublicPath,
            golfProtocolScheme = golfScheme,
            golfProtocolHost = golfHost,
            golfProtocolPort = golfPort,
            golfProtocolPublicPath = golfPublicPath,
        )
    }

}
