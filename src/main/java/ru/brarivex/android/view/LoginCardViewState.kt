/*
 * Implements LoginCardView as a Moxy view state that records view calls and forwards them. Each
 * override wraps its arguments in an inner ViewCommand and passes it to viewCommands.beforeApply,
 * where the command's strategy updates the replay queue. The call then goes to every attached
 * view, and afterApply lets the strategy finish its bookkeeping. When no view is attached, the
 * method returns right after beforeApply. A view that attaches later receives, through apply, only
 * the commands the strategy kept.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.brarivex.android.model.UserModel

class `LoginCardView$$State`: MvpViewState<LoginCardView>(), LoginCardView {

    /**
     * AddToEndSingleStrategy removes any earlier RenderUserInfoCommand from the queue and appends
     * this one, so a view that attaches later is shown only the latest user.
     */
    override fun renderUserInfo(user: UserModel) {
        val command = RenderUserInfoCommand(user)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays wherever beforeApply put it. This
        // is how calls made while detached still reach a later view.
        if (hasNotView()) return
        views.forEach { it.renderUserInfo(user) }
        viewCommands.afterApply(command)
    }

    inner class RenderUserInfoCommand(val user: UserModel):
            ViewCommand<LoginCardView>("renderUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginCardView)  { view.renderUserInfo(user) }
    }

    /**
     * OneExecutionStateStrategy queues the command and afterApply removes it once delivered. A
     * detached call therefore fills the fields on the next attach, but later reattaches do not
     * fill them again. Either value may be null and is passed through as is.
     */
    override fun setupFields(tempName: String?, tempPhone: String?) {
        val command = SetupFieldsCommand(tempName, tempPhone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupFields(tempName, tempPhone) }
        viewCommands.afterApply(command)
    }

    inner class SetupFieldsCommand(val name: String?, val phone: String?):
            ViewCommand<LoginCardView>("setupFields", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginCardView)  { view.setupFields(name, phone) }
    }

    /**
     * SingleStateStrategy clears the whole queue and keeps only ExitCommand. A view attaching
     * afterwards gets just exit, with none of the earlier user, loading or date state.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    inner class ExitCommand: ViewCommand<LoginCardView>
    ("exit", SingleStateStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.exit() }
    }


    /**
     * Only the newest loading flag survives in the queue. For example, showLoading(true) then
     * showLoading(false) while detached replays only false.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val loading: Boolean): ViewCommand<LoginCardView>
    ("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.showLoading(loading) }
    }

    /**
     * SkipStrategy never stores the command. If no view is attached, the call is lost rather than
     * replayed.
     */
    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideError() }
        viewCommands.afterApply(command)
    }

    inner class ShowDefaultErrorCommand: ViewCommand<LoginCardView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.hideError() }
    }

    /**
     * Skipped like hideError, so an error text sent while detached is never shown. A null message
     * is forwarded unchanged.
     */
    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorText(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String?):
            ViewCommand<LoginCardView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.showErrorText(message) }
    }

    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageId) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand. SkipStrategy stores neither command, so
     * the shared tag does not make one replace the other.
     */
    inner class ShowError1Command(val messageId: Int):
            ViewCommand<LoginCardView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.showMessage(messageId) }
    }

    /**
     * Throwable-based errors are also skipped when no view is attached. A null error is forwarded
     * as is.
     */
    override fun showException(error: Throwable?) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showException(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val error: Throwable?):
            ViewCommand<LoginCardView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.showException(error) }
    }

    override fun showError(error: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorWithRequiredActionCommand(val error: Throwable?):
            ViewCommand<LoginCardView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.showError(error) }
    }

    /**
     * Day, month and year each keep only their latest value in the queue. A reattached view
     * therefore receives one call per part, and these calls follow queue order, not the order they
     * were first made.
     */
    override fun setDay(day: String) {
        val command = SetDayCommand(day)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setDay(day) }
        viewCommands.afterApply(command)
    }

    inner class SetDayCommand(val day: String):
        ViewCommand<LoginCardView>("setDay", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.setDay(day) }
    }

    /**
     * Keeps only the latest visibility flag, so a view attaching after true then false sees the
     * connection error hidden.
     */
    override fun setConnectionErrorVisible(connectionError: Boolean) {
        val command = ShowConnectionErrorCommand(connectionError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setConnectionErrorVisible(connectionError) }
        viewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand(val connectionError: Boolean):
        ViewCommand<LoginCardView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.setConnectionErrorVisible(connectionError) }
    }

    /**
     * The OnRefreshCommand name and tag differ from the method name. It runs once, on the current
     * view or on the next one to attach, and is then dropped from the queue.
     */
    override fun showConnectionError() {
        val command = OnRefreshCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showConnectionError() }
        viewCommands.afterApply(command)
    }

    inner class OnRefreshCommand: ViewCommand<LoginCardView>
    ("onRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.showConnectionError() }
    }

    override fun setYear(year: String) {
        val command = SetYearCommand(year)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setYear(year) }
        viewCommands.afterApply(command)
    }

    inner class SetYearCommand(val year: String):
            ViewCommand<LoginCardView>("setYear", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.setYear(year) }
    }

    override fun setMonth(month: String) {
        val command = SetMonthCommand(month)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMonth(month) }
        viewCommands.afterApply(command)
    }

    inner class SetMonthCommand(val month: String):
            ViewCommand<LoginCardView>("setMonth", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.setMonth(month) }
    }

    /**
     * Only the last enabled flag is replayed. For example, true followed by false leaves a
     * reattached view with the button disabled.
     */
    override fun enableNextButton(value: Boolean) {
        val command = EnableNextButtonCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.enableNextButton(value) }
        viewCommands.afterApply(command)
    }

    inner class EnableNextButtonCommand(val enabled: Boolean):
        ViewCommand<LoginCardView>("enableNextButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginCardView) { view.enableNextButton(enabled) }
    }
}
