package app.payment;

/**
 * A call that answers its parameters with a response, typically a flow of states.
 */
public abstract class ApiCall<PARAM, RESPONSE> {
    public abstract RESPONSE createFlow(PARAM params);
}
