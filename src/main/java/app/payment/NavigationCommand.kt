/*
 * A closed set of navigation actions, where only OpenUri carries data: a request code and the URI
 * string to open.
 */
package app.payment

internal sealed class NavigationCommand {

    object Back : NavigationCommand()
    object Close : NavigationCommand()
    object Finish : NavigationCommand()

    object Retry : NavigationCommand()
    object Cancel : NavigationCommand()
    class OpenUri(val requestCode: Int, val uri: String) : NavigationCommand()
}
