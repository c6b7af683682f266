/*
 * Event markers, each a stateless singleton exposed as INSTANCE: loaded, BNPL agreement mode,
 * profile mode and BNPL confirmed. None carries data, so callers tell events apart by type.
 */
package app.payment;

public abstract class BaseEvent {

    /**
     * The int is ignored and only forwards to the no-argument constructor, which every subclass
     * reaches through super(0).
     */
    public BaseEvent(int i) {
        this();
    }

    public BaseEvent() {
    }

    public static final class Loaded extends BaseEvent {
        public static final Loaded INSTANCE = new Loaded();

        public Loaded() {
            super(0);
        }
    }


    public static final class BnplAgreementMode extends BaseEvent {
        public static final BnplAgreementMode INSTANCE = new BnplAgreementMode();

        public BnplAgreementMode() {
            super(0);
        }
    }

    public static final class ProfileMode extends BaseEvent {
        public static final ProfileMode INSTANCE = new ProfileMode();

        public ProfileMode() {
            super(0);
        }
    }

    public static final class BnplConfirmed extends BaseEvent {
        public static final BnplConfirmed INSTANCE = new BnplConfirmed();

        public BnplConfirmed() {
            super(0);
        }
    }
}
