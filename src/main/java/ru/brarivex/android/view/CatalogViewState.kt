/*
 * Sits between the code that drives CatalogView and the screens attached to it: each CatalogView
 * call is wrapped in a command object, handed to the Moxy command queue, forwarded to the attached
 * views and then reported back to the queue. The strategy chosen for each command class decides
 * what the queue keeps: AddToEndSingleStrategy keeps the latest state command for replay when a
 * view reattaches, OneExecutionStateStrategy keeps a one-shot action until some view runs it once,
 * and SkipStrategy keeps nothing, so its calls reach only views attached at that moment. Calls
 * from the base loading and error views follow the same route.
 */
package ru.brarivex.android.view

import java.util.Date
import java.util.TimeZone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogSortModel

/**
 * Implements CatalogView itself, so callers use it exactly as if it were the view; views,
 * viewCommands and hasNotView come from MvpViewState.
 */
class `CatalogView$$State` : MvpViewState<CatalogView>(), CatalogView {

    /**
     * Every override below follows this same four-step sequence; only the command class and the
     * forwarded arguments differ.
     */
    override fun updateBannerItems(position: Int) {
        val command = UpdateBannerItemsCommand(position)
        // The queue is updated before the view check, so a call made while no view is attached is
        // still stored or dropped according to the command's strategy; moving this below the check
        // would lose every call made while detached.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is never reached, which
        // leaves a one-shot command queued until a view attaches and executes it.
        if (hasNotView()) return

        // Live delivery calls each attached view directly; the command object is only used by the
        // queue, for example when restoring a reattached view.
        views.forEach { it.updateBannerItems(position) }

        // afterApply lets the strategy act after delivery; for this one-shot command it removes
        // the queued entry, so a later reattach does not repeat updateBannerItems.
        viewCommands.afterApply(command)
    }

    /**
     * Kept with AddToEndSingleStrategy, so a reattached view gets only the most recent icon state:
     * after true and then false it receives false once.
     */
    override fun updateMenuIcon(state: Boolean) {
        val command = UpdateMenuIconCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateMenuIcon(state) }

        viewCommands.afterApply(command)
    }

    /**
     * The latest address and estimate are kept for replay; a null estimate is forwarded to each
     * view unchanged.
     */
    override fun showTypeDelivery(address: String, approxDeliveryTimeInMinutes: Int?) {
        val command = ShowTypeDeliveryCommand(address, approxDeliveryTimeInMinutes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTypeDelivery(address, approxDeliveryTimeInMinutes) }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so the queued command simply replays on each reattach; a later showItems
     * does not remove it, because that is a different command class.
     */
    override fun showEmptyMessage() {
        val command = ShowEmptyMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showEmptyMessage() }

        viewCommands.afterApply(command)
    }

    override fun showAddressNotification(isShow: Boolean) {
        val command = ShowAddressNotificationCommand(isShow)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAddressNotification(isShow) }

        viewCommands.afterApply(command)
    }

    /**
     * itemId is stored in the command as visibleItem; being one-shot, the navigation runs once
     * instead of again on every reattach.
     */
    override fun navigateToCatalogItem(sortModel: CatalogSortModel, itemId: Int, categoryId: Int) {
        val command = NavigateToCatalogItemCommand(sortModel, itemId, categoryId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToCatalogItem(sortModel, itemId, categoryId) }

        viewCommands.afterApply(command)
    }

    override fun navigateToListOfAddresses() {
        val command = NavigateToListOfAddressesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToListOfAddresses() }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other navigation calls this uses SkipStrategy, so a request made while no view is
     * attached is dropped rather than deferred; idx is stored as selectedPromoId.
     */
    override fun navigateToPromoPage(models: List<*>, idx: Int) {
        val command = NavigateToPromoPageCommand(models, idx)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToPromoPage(models, idx) }

        viewCommands.afterApply(command)
    }

    /**
     * The options list and current choice are held by the command until a view consumes it, then
     * removed by afterApply.
     */
    override fun navigateToSort(options: List<CatalogSortModel>, current: CatalogSortModel) {
        val command = NavigateToSortCommand(options, current)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToSort(options, current) }

        viewCommands.afterApply(command)
    }

    override fun navigateToSelectDelivery() {
        val command = NavigateToSelectDeliveryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToSelectDelivery() }

        viewCommands.afterApply(command)
    }

    override fun navigateToSearchDialog() {
        val command = NavigateToSearchDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.navigateToSearchDialog() }

        viewCommands.afterApply(command)
    }

    override fun showItems(
        categories: List<*>,
        items: List<*>,
        filter: List<*>?,
        animation: Boolean,
        tags: Set<*>,
        categoryId: Int?,
        productId: Int?
    ) {
        // The command keeps the very list and set references it was given, so changing them
        // afterwards changes what a reattached view is shown; tags is stored in the field named
        // filters.
        val command = ShowItemsCommand(categories, items, filter, animation, tags, categoryId, productId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showItems(categories, items, filter, animation, tags, categoryId, productId) }

        viewCommands.afterApply(command)
    }

    /**
     * bonuses is stored as score; being one-shot, the button state is not re-sent to a view that
     * reattaches after delivery.
     */
    override fun showLoyaltyButton(show: Boolean, bonuses: String?) {
        val command = ShowLoyaltyButtonCommand(show, bonuses)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoyaltyButton(show, bonuses) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest page list is replayed; an earlier queued ShowPromoPagesCommand is replaced.
     */
    override fun showPromoPages(pages: List<*>) {
        val command = ShowPromoPagesCommand(pages)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPromoPages(pages) }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot with no arguments: once a view has run it, a reattached view does not show the cart
     * layout again from this queue.
     */
    override fun showCartInfoLayout() {
        val command = ShowCartInfoLayoutCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCartInfoLayout() }

        viewCommands.afterApply(command)
    }

    override fun showRestaurantWithType(
        name: String?,
        isHallType: Boolean,
        approxDeliveryTimeInMinutes: Int?
    ) {
        // approxDeliveryTimeInMinutes is stored as deliveryEstimationTime; the newest call
        // replaces any earlier queued one.
        val command = ShowRestaurantWithTypeCommand(name, isHallType, approxDeliveryTimeInMinutes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRestaurantWithType(name, isHallType, approxDeliveryTimeInMinutes) }

        viewCommands.afterApply(command)
    }

    override fun scrollToCategoryId(id: Int) {
        // One-shot, so the scroll happens once on the next available view and is not replayed
        // after a later reattach.
        val command = ScrollToCategoryIdCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.scrollToCategoryId(id) }

        viewCommands.afterApply(command)
    }

    override fun hideError() {
        // hideError is wrapped in ShowDefaultErrorCommand; with SkipStrategy nothing is stored, so
        // a view that attaches later is not told the error was hidden.
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideError() }

        viewCommands.afterApply(command)
    }

    override fun showErrorText(text: String?) {
        // showErrorText and showMessage both build commands tagged showError, but under
        // SkipStrategy neither is queued, so the shared tag has no effect on replay.
        val command = ShowErrorCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorText(text) }

        viewCommands.afterApply(command)
    }

    override fun showLoading(loading: Boolean) {
        // The newest loading flag replaces any queued one, so a view that was detached while true
        // and then false were sent receives only false.
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading(loading) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command = ShowError1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(resId) }

        viewCommands.afterApply(command)
    }

    override fun showException(throwable: Throwable?) {
        // Both throwable routes use SkipStrategy, so an error raised while no view is attached
        // never reaches a screen.
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showException(throwable) }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(throwable) }

        viewCommands.afterApply(command)
    }

    override fun updateItem(item: CatalogItemModel?) {
        // AddToEndSingleStrategy keeps only the last single-item update: if two different items
        // change while detached, only the second is replayed and the first is lost.
        val command = UpdateItemCommand(item)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateItem(item) }

        viewCommands.afterApply(command)
    }

    override fun updateItems(items: List<*>) {
        // Unlike updateItem this bulk update is one-shot, so it runs once on the next available
        // view and is then dropped from the queue.
        val command = UpdateItemsCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateItems(items) }

        viewCommands.afterApply(command)
    }

    override fun showFilterEmptyMessage(show: Boolean) {
        // Only the latest flag is kept, so a reattached view sees the final shown or hidden state.
        val command = ShowFilterEmptyMessageCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFilterEmptyMessage(show) }

        viewCommands.afterApply(command)
    }

    override fun showRefreshLayout(date: Date, displayTimeZone: TimeZone?) {
        // The latest date and zone are replayed on reattach; a null zone is passed on as is.
        val command = ShowRefreshLayoutCommand(date, displayTimeZone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showRefreshLayout(date, displayTimeZone) }

        viewCommands.afterApply(command)
    }

    override fun showMinimumAmountWarning(minAmount: Int?) {
        // A null minAmount is forwarded unchanged; only the latest warning is kept for replay.
        val command = ShowMinimumAmountWarningCommand(minAmount)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMinimumAmountWarning(minAmount) }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the arguments of one call and, in apply, replays that call on a
     * given view; the first ViewCommand argument is its tag and the second picks the strategy.
     */
    inner class ShowDefaultErrorCommand :
        ViewCommand<CatalogView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: CatalogView) = view.hideError()
    }

    inner class ShowErrorCommand(val text: String?) :
        ViewCommand<CatalogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showErrorText(text)
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<CatalogView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showLoading(loading)
    }

    /**
     * Reuses the showError tag of ShowErrorCommand while forwarding to showMessage with a resource
     * id.
     */
    inner class ShowError1Command(val resId: Int) :
        ViewCommand<CatalogView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showMessage(resId)
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable?) :
        ViewCommand<CatalogView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showException(throwable)
    }

    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?) :
        ViewCommand<CatalogView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showError(throwable)
    }

    inner class ShowLoyaltyButtonCommand(val show: Boolean, val score: String?) :
        ViewCommand<CatalogView>("showLoyaltyButton", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showLoyaltyButton(show, score)
    }

    /**
     * The fields keep the exact argument order of showItems, which apply passes back unchanged.
     */
    inner class ShowItemsCommand(
        val categories: List<*>,
        val items: List<*>,
        val filter: List<*>?,
        val animation: Boolean,
        val filters: Set<*>,
        val categoryId: Int?,
        val productId: Int?
    ) : ViewCommand<CatalogView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) =
            view.showItems(categories, items, filter, animation, filters, categoryId, productId)
    }

    inner class NavigateToSearchDialogCommand :
        ViewCommand<CatalogView>("navigateToSearchDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.navigateToSearchDialog()
    }

    inner class NavigateToSelectDeliveryCommand :
        ViewCommand<CatalogView>("navigateToSelectDelivery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.navigateToSelectDelivery()
    }

    inner class NavigateToListOfAddressesCommand :
        ViewCommand<CatalogView>("navigateToListOfAddresses", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.navigateToListOfAddresses()
    }

    inner class NavigateToSortCommand(
        val options: List<CatalogSortModel>,
        val currentSort: CatalogSortModel
    ) : ViewCommand<CatalogView>("navigateToSort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.navigateToSort(options, currentSort)
    }

    inner class NavigateToPromoPageCommand(
        val models: List<*>,
        val selectedPromoId: Int
    ) : ViewCommand<CatalogView>("navigateToPromoPage", SkipStrategy::class.java) {
        override fun apply(view: CatalogView) = view.navigateToPromoPage(models, selectedPromoId)
    }

    inner class NavigateToCatalogItemCommand(
        val sortModel: CatalogSortModel,
        val visibleItem: Int,
        val categoryId: Int
    ) : ViewCommand<CatalogView>(
        "navigateToCatalogItem",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CatalogView) = view.navigateToCatalogItem(sortModel, visibleItem, categoryId)
    }

    inner class ShowAddressNotificationCommand(val isShow: Boolean) :
        ViewCommand<CatalogView>("showAddressNotification", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showAddressNotification(isShow)
    }

    inner class ShowEmptyMessageCommand :
        ViewCommand<CatalogView>("showEmptyMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showEmptyMessage()
    }

    inner class ShowTypeDeliveryCommand(val address: String, val deliveryEstimationTime: Int?) :
        ViewCommand<CatalogView>("showTypeDelivery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showTypeDelivery(address, deliveryEstimationTime)
    }

    inner class UpdateMenuIconCommand(val state: Boolean) :
        ViewCommand<CatalogView>("updateMenuIcon", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.updateMenuIcon(state)
    }

    /**
     * One-shot: after a view runs apply, afterApply removes this command, so the banner position
     * is not re-sent.
     */
    inner class UpdateBannerItemsCommand(val position: Int) :
        ViewCommand<CatalogView>("updateBannerItems", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.updateBannerItems(position)
    }

    inner class ShowCartInfoLayoutCommand :
        ViewCommand<CatalogView>("showCartInfoLayout", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showCartInfoLayout()
    }

    inner class UpdateItemCommand(val item: CatalogItemModel?) :
        ViewCommand<CatalogView>("updateItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.updateItem(item)
    }

    inner class UpdateItemsCommand(val items: List<*>) :
        ViewCommand<CatalogView>("updateItems", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.updateItems(items)
    }

    inner class ShowPromoPagesCommand(val pages: List<*>) :
        ViewCommand<CatalogView>("showPromoPages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showPromoPages(pages)
    }

    inner class ScrollToCategoryIdCommand(val categoryId: Int) :
        ViewCommand<CatalogView>("scrollToCategoryId", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogView) = view.scrollToCategoryId(categoryId)
    }

    inner class ShowRestaurantWithTypeCommand(
        val name: String?,
        val isHallType: Boolean,
        val deliveryEstimationTime: Int?
    ) : ViewCommand<CatalogView>("showRestaurantWithType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) =
            view.showRestaurantWithType(name, isHallType, deliveryEstimationTime)
    }

    inner class ShowFilterEmptyMessageCommand(val show: Boolean) :
        ViewCommand<CatalogView>("showFilterEmptyMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showFilterEmptyMessage(show)
    }

    inner class ShowRefreshLayoutCommand(val date: Date, val displayTimeZone: TimeZone?) :
        ViewCommand<CatalogView>("showRefreshLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) =
            view.showRefreshLayout(date, displayTimeZone)
    }

    /**
     * Each CatalogView method declared in the interface file has exactly one command class here; a
     * new method needs an override, which the compiler enforces, plus its own command class with a
     * strategy.
     */
    inner class ShowMinimumAmountWarningCommand(val minimumAmount: Int?) :
        ViewCommand<CatalogView>("showMinimumAmountWarning", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogView) = view.showMinimumAmountWarning(minimumAmount)
    }
}
