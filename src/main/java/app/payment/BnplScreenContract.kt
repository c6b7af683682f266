package app.payment

/**
 * Marks a screen of the payment sheet's flow (order, BNPL, card selection and their kin).
 */
interface BnplScreenContract
