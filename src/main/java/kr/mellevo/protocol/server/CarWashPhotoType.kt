/*
 * Kinds of car wash photo, before or after the wash, with an unknown fallback.
 */
package kr.mellevo.protocol.server

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class CarWashPhotoType {
    @DefaultEnumValue
    UNKNOWN_CAR_WASH_PHOTO_TYPE,

    BEFORE_CAR_WASH_PHOTO,

    AFTER_CAR_WASH_PHOTO,
}
