package kr.mellevo.socarapp4.common.controller

import kr.mellevo.protocol.server.CheckUserIdDuplicatedResult

/**
 * The duplicate check's result carries no fields, so an answer never reports the id as taken
 * (validateSignUpId reads a taken id from the call's error instead).
 */
internal val CheckUserIdDuplicatedResult.isSucceeded: Boolean get() = false
