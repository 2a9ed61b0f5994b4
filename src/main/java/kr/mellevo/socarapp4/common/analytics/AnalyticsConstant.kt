/*
 * Defines a fixed set of analytics event identities, each pairing a string log id with a log
 * version string.
 */
package kr.mellevo.socarapp4.common.analytics

object AnalyticsConstant {

    /**
     * Internal, so only this module can refer to these entries; every entry currently uses version
     * 1.0.0.
     */
    internal enum class LogIdentity(
        val logId: String,
        val logVersion: String,
    ) {
        VIEW_MAIN_LIST(logId = "1", logVersion = "1.0.0"),
        CLICK_MAIN_ITEM(logId = "2", logVersion = "1.0.0"),
        VIEW_CARLIST_ONEWAY_BADGE_COUNT(logId = "3", logVersion = "1.0.0"),
        VIEW_RESERVE_PREVIEW(logId = "4", logVersion = "1.0.0"),
        CLICK_RESERVE_PREVIEW(logId = "5", logVersion = "1.0.0"),
        VIEW_ONEWAY_SEARCH_LOCATION(logId = "6", logVersion = "1.0.0"),
        /**
         * Log ids do not follow declaration order (15 sits between 6 and 12), so ordinal must not
         * stand in for logId; each id appears only once.
         */
        CLICK_ONEWAY_SEARCH_LOCATION(logId = "15", logVersion = "1.0.0"),
        VIEW_ALERT_ONEWAY(logId = "12", logVersion = "1.0.0"),
        CLICK_ONEWAY_MAP_VIEW(logId = "7", logVersion = "1.0.0"),
        VIEW_ONEWAY_RETURN_FEE(logId = "9", logVersion = "1.0.0"),
        CLICK_ONEWAY_RETURN_FEE(logId = "8", logVersion = "1.0.0"),
        VIEW_PAYMENT_CONFIRM(logId = "10", logVersion = "1.0.0"),
        CLICK_PAYMENT_CONFIRM(logId = "11", logVersion = "1.0.0"),
    }
}
