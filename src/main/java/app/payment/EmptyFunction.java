/*
 * Shared UiEvent singleton whose constructor passes 0 to UiEvent.
 */
package app.payment;

public final class EmptyFunction extends UiModel.UiEvent {
    public static final EmptyFunction INSTANCE = new EmptyFunction();

    public EmptyFunction() {
        super(0);
    }
}
