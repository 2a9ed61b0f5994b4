package app.device2

import android.telephony.SubscriptionInfo

/**
 * 구독 목록에서 SubscriptionInfo 의 구독 ID 만 추출하는 getter.
 *
 * 추출한 ID 는 이후 `SubscriptionManager.getPhoneNumber(subId)` 호출의 입력으로 쓰인다.
 *
 * @see PhoneNumberLookup
 */
object SubscriptionIdGetter : (SubscriptionInfo) -> Int {

    /**
     * Returns only the ID, so callers on API 33 and above look the number up separately instead of
     * reading SubscriptionInfo.number.
     */
    override fun invoke(subscriptionInfo: SubscriptionInfo): Int =
        subscriptionInfo.subscriptionId
}
