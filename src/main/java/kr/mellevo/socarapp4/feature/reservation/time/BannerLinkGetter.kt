/*
 * Reads a banner ad's link as a function value; LogBannerClick maps its Optional banner through
 * it.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.server.BannerAd

internal object BannerLinkGetter : (BannerAd) -> String by { it.link }
