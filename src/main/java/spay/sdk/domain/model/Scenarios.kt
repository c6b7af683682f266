package spay.sdk.domain.model

/**
 * How the merchant started the payment: with an order registered beforehand, or with the
 * purchase described by the app.
 */
sealed class Scenarios {
    object OrderIdScenario : Scenarios()

    object PurchaseScenario : Scenarios()
}
