/*
 * Holds the driver terms URL, built from the configured web4 endpoint base.
 */
package app.web

import app.config.AppEndpointConfig

object DriverTermsUrls {

    val UID = AppEndpointConfig.ENDPOINT.web4 + "/docs/terms/driverUid"
}
