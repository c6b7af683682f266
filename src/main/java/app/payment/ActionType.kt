package app.payment

/**
 * Kind of user or lifecycle action an analytics event reports.
 */
enum class ActionType {
    LC,
    TOUCH,
}
