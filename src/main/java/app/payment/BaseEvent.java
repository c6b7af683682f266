package app.payment;

/**
 * Subtypes carry INSTANCE objects yet have public constructors, so match events with instanceof
 * rather than ==.
 */
public abstract class BaseEvent {

    /**
     * The int parameter is ignored.
     */
    public BaseEvent(int i) {
        this();
    }

    public BaseEvent() {
    }

    public static final class EventA extends BaseEvent {
        public static final EventA INSTANCE = new EventA();

        public EventA() {
            super(0);
        }
    }


    public static final class EventB extends BaseEvent {
        public static final EventB INSTANCE = new EventB();

        public EventB() {
            super(0);
        }
    }

    public static final class EventC extends BaseEvent {
        public static final EventC INSTANCE = new EventC();

        public EventC() {
            super(0);
        }
    }
}
