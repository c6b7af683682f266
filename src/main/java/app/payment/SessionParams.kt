package app.payment

/**
 * Named values describing the device session that the device check reports on.
 */
class SessionParams {
    @JvmInline
    value class Name(val name: String)

    @JvmInline
    value class Value(val value: String)
}
