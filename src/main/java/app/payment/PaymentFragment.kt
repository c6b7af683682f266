package app.payment

/**
 * A payment screen with one main button, whose clicks go to its view model.
 */
interface PaymentFragment {
    val viewModel: ButtonHandler

    interface ButtonHandler {
        fun onButtonClicked()
    }
}
