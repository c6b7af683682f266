package app.payment;

/**
 * Declares only the parameter and response types; it has no members.
 */
public abstract class ApiCall<PARAM, RESPONSE> {
}
