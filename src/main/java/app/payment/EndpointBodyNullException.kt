/*
 * Exception for a named endpoint whose response body came back null.
 */
package app.payment

internal class EndpointBodyNullException(endPoint: String) :
    IllegalStateException("Body from this service ---$endPoint--- can not be null")
