/*
 * Exception for a required response field that came back null; field keeps the field's name.
 */
package app.payment

class MissingResponseFieldException(val field: String) :
    IllegalStateException("Required field is null at the response $field")
