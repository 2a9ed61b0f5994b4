/*
 * Extracts the date field from an optional date picker selection by mapping the Optional's
 * contained value.
 */
package app.telrevik

import java.util.Date
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.widget.DateTimePickerView

class BannerDateMapper : Function1<Optional<DateTimePickerView.DateSelection>, Optional<Date>> {
    override fun invoke(option: Optional<DateTimePickerView.DateSelection>): Optional<Date> = option.map { it.date }
}
