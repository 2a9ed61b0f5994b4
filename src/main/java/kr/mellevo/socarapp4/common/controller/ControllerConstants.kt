package kr.mellevo.socarapp4.common.controller

/**
 * App-scoped object injected into AuthenticatorService; it has no members that any caller uses.
 */
class ControllerConstants
