/*
 * Flattens one car segment into list items: a section header that carries the segment name,
 * followed by one entry for each car class in order.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.server.CarClass
import kr.mellevo.protocol.server.delivery.CarSegment
import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeViewModel.ItemHolder

object CarSegmentItemsMapper : (CarSegment) -> Sequence<ItemHolder> {

  override fun invoke(carSegment: CarSegment): Sequence<ItemHolder> {

    // Example: a segment with three classes yields the header and then entries whose third
    // argument is true, true, false; an empty class list yields only the header.
    return sequenceOf(ItemHolder.EntrySection(carSegment.segmentName)) +
      carSegment.carClasses
        .asSequence()
        .withIndex()
        .map(CarClassToEntry(carSegment))
  }

  class CarClassToEntry(private val segment: CarSegment) : (IndexedValue<CarClass>) -> ItemHolder.Entry {

    override fun invoke(it: IndexedValue<CarClass>): ItemHolder.Entry {
      // The third argument is false only at the last index, so each entry except the final one
      // gets true.
      return ItemHolder.Entry(it.value, segment.segmentName, it.index != segment.carClasses.lastIndex)
    }
  }
}
