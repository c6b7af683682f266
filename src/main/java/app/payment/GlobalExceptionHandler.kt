package app.payment

/**
 * Handles the failures of the SDK's network calls, with the SDK's analytics at hand.
 */
class GlobalExceptionHandler(
    val dynatraceUtil: DynatraceUtil,
)
