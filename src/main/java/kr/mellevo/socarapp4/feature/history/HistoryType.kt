package kr.mellevo.socarapp4.feature.history

/**
 * 이용내역 종류
 */
enum class HistoryType { MELLEVO, BUNDLE, BIKE }
