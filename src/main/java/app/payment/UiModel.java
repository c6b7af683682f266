package app.payment;

/**
 * Like BaseAction, event subtypes expose INSTANCE yet keep public constructors, so test events
 * with instanceof rather than ==.
 */
public abstract class UiModel {

    public abstract static class UiEvent {

        /**
         * The int argument is ignored; it only routes to the no-arg constructor.
         */
        public UiEvent(int i) {
            this();
        }

        public UiEvent() {
        }
    }
}
