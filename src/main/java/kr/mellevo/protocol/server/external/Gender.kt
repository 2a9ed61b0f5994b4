/*
 * Three gender values; UNKNOWN_GENDER carries the DefaultEnumValue annotation.
 */
package kr.mellevo.protocol.server.external

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class Gender {
  @DefaultEnumValue UNKNOWN_GENDER, MALE, FEMALE
}
