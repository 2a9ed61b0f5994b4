/*
 * Gives CarClass, CarClassCompact and CarClassDetail the same test for a MELLEVO_SAVE attribute,
 * so that callers can check any of the three forms alike.
 */
package kr.mellevo.protocol

import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.CarClassAttributeName
import kr.mellevo.protocol.server.CarClassCompact
import kr.mellevo.protocol.server.CarClassDetail

/**
 * True if any attribute is MELLEVO_SAVE; an empty attribute list gives false.
 */
fun CarClass.isMellevoSave(): Boolean {
  return attribute.any { it.name == CarClassAttributeName.MELLEVO_SAVE }
}

fun CarClassCompact.isMellevoSave(): Boolean {
  return attribute.any { it.name == CarClassAttributeName.MELLEVO_SAVE }
}

fun CarClassDetail.isMellevoSave(): Boolean {
  return attribute.any { it.name == CarClassAttributeName.MELLEVO_SAVE }
}
