/*
 * Reads a banner ad's id as a function value; LogBannerClick maps its Optional banner through it.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.server.BannerAd

internal object BannerIdGetter : (BannerAd) -> String by { it.id }
