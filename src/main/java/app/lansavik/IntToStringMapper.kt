package app.lansavik

/**
 * Converts integers to strings
 */
object IntToStringMapper : (Int) -> String {

    /**
     * Used to turn the photo limit into text for the alert message.
     */
    override fun invoke(value: Int): String = value.toString()
}
