/*
 * Maps a provider name string to SnsProvider. Only "kakao" and "naver" are recognized.
 */
package kr.mellevo.protocol.server

object SnsProviderUtil {
    private const val KAKAO = "kakao"
    private const val NAVER = "naver"

    /**
     * Matching is exact and case-sensitive, so "Kakao" or "facebook" returns UNKNOWN_SNS_PROVIDER.
     */
    fun fromNameString(oAuthProvider: String): SnsProvider {
        return when {
            oAuthProvider == KAKAO -> SnsProvider.KAKAO
            oAuthProvider == NAVER -> SnsProvider.NAVER
            else -> SnsProvider.UNKNOWN_SNS_PROVIDER
        }
    }
}
