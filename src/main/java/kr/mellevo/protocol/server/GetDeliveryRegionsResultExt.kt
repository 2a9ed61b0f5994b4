/*
 * Treats a regions response as expired once current millis reach expiresAt.
 */
package kr.mellevo.protocol.server

import app.format.currentMillis

val GetDeliveryRegionsResult.isExpired get(): Boolean = expiresAt <= Long.currentMillis()
