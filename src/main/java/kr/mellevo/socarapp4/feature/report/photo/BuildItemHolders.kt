/*
 * Builds the photo list rows from a reporting-view result and an optional map of photo URIs keyed
 * by view type. It makes one CarPhoto row per view, in view order, followed by a single trailing
 * EmptyItemHolder.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetCarReportingViewResult
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModel.ItemHolder
import kr.mellevo.socarapp4.feature.report.photo.ReportCarPhotoViewModel.PhotoItemHolder

internal val BuildItemHolders: (Pair<GetCarReportingViewResult, Optional<Map<String, List<UriString>>>>) -> List<ItemHolder> =
  { (result, dict) ->
    val items = result.views.map { view ->
      val photos = dict.getOrElse(mutableMapOf())[view.type].orEmpty()
      // An Add row, placed ahead of the photos, appears only when the view has some photos but is
      // under its limit; with a limit of 3, zero or three photos give no Add row, and one or two
      // give one.
      val addItems = if (photos.size < view.uploadImageCountLimit && photos.isNotEmpty()) {
        listOf(
          PhotoItemHolder.Add(
            title = view.title,
            type = view.type,
            countLimit = view.uploadImageCountLimit,
            guide = view.guide,
            photoList = photos,
          ),
        )
      } else {
        emptyList()
      }
      val photoItems = emptySequence<PhotoItemHolder>() + addItems +
        photos.map { uri -> PhotoItemHolder.Photo(view.type, uri) }
      ItemHolder.CarPhoto(view, photoItems.toList())
    }

    (emptySequence<ItemHolder>() + items + ItemHolder.EmptyItemHolder).toList()
  }
