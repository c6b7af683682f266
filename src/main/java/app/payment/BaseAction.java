/*
 * A closed set of action markers: each of the four subclasses is a stateless singleton exposed as
 * INSTANCE, so an action is recognised by its type, not by any data.
 */
package app.payment;

public abstract class BaseAction {

    /**
     * The int is ignored; subclasses call super(0) and it only forwards to the no-argument
     * constructor.
     */
    public BaseAction(int i) {
        this();
    }

    public BaseAction() {
    }

    public static final class Click extends BaseAction {
        public static final Click INSTANCE = new Click();

        public Click() {
            super(0);
        }
    }

    public static final class ButtonClick extends BaseAction {
        public static final ButtonClick INSTANCE = new ButtonClick();

        public ButtonClick() {
            super(0);
        }
    }

    public static final class ActionC extends BaseAction {
        public static final ActionC INSTANCE = new ActionC();

        public ActionC() {
            super(0);
        }
    }

    public static final class ActionD extends BaseAction {
        public static final ActionD INSTANCE = new ActionD();

        public ActionD() {
            super(0);
        }
    }
}
