package app.device2

import android.telephony.SubscriptionManager

/**
 * 구독 ID 로 전화번호를 조회하는 함수.
 *
 * 동일 [SubscriptionManager] 인스턴스를 캡처하여 [SubscriptionManager.getPhoneNumber] 를 호출.
 *
 * @property subscriptionManager 구독 서비스 매니저.
 */
class PhoneNumberLookup(
    private val subscriptionManager: SubscriptionManager
) : (Int) -> String {

    /**
     * The same manager instance is reused for every ID in the sequence; an ID with no known number
     * yields an empty string, which the later filter drops.
     */
    override fun invoke(subscriptionId: Int): String =
        subscriptionManager.getPhoneNumber(subscriptionId)
}
