package kr.mellevo.socarapp4.common.controller

/** The names some screens use for the menu-alert (badge) and popup-ad controllers. */
typealias BadgeController = MenuAlertsController

typealias PopupAdsController = PopupAdController
