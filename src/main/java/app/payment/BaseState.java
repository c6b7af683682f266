/*
 * Four state markers, each a stateless singleton exposed as INSTANCE and told apart only by type,
 * since they carry no data.
 */
package app.payment;

public abstract class BaseState {
    /**
     * Every subclass calls this with 0; the value is ignored and control goes on to the
     * no-argument constructor.
     */
    public BaseState(int i) {
        this();
    }

    public BaseState() {
    }

    public static final class StateA extends BaseState {
        public static final StateA INSTANCE = new StateA();

        public StateA() {
            super(0);
        }
    }


    public static final class StateB extends BaseState {
        public static final StateB INSTANCE = new StateB();

        public StateB() {
            super(0);
        }
    }

    public static final class StateC extends BaseState {
        public static final StateC INSTANCE = new StateC();

        public StateC() {
            super(0);
        }
    }

    public static final class StateD extends BaseState {
        public static final StateD INSTANCE = new StateD();

        public StateD() {
            super(0);
        }
    }
}
