package gr

import app.uri.emptyText
import kr.mellevo.designsystem.textfield.DesignComponentTextField

/** A clear click empties the field. */
class ClearClickConsumer(private val field: DesignComponentTextField) : (Unit) -> Unit {
    override fun invoke(click: Unit) {
        field.text = emptyText()
    }
}
