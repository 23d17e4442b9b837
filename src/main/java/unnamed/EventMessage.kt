package unnamed

/** A message posted on EventBus: its type, and the data that type carries. */
class EventMessage(private val type: Int, private val data: Any? = null) {
    /**
     * Receivers switch on the type to know what data holds; data may be null.
     */
    fun getType(): Int = type

    fun getData(): Any? = data
}
