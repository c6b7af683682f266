/*
 * Holds boolean flags that update() sets from toggle events and resolve() reads to answer a toggle
 * query. Every flag but enabledDefault starts false, so resolve returns false for both sources
 * until matching events arrive. The nested events each carry one boolean and compare by kind and
 * value.
 */
package app.payment;

import kotlin.NoWhenBranchMatchedException;

public final class ToggleState {

    /**
     * BY_SYSTEM stays false until both a merchant event and a bank event with true have been
     * applied.
     */
    public boolean enabledByMerchant;

    public boolean enabledByUser;

    public boolean enabledByBank;

    /**
     * Starts true and no event sets it; only a direct assignment can make BY_SYSTEM false through
     * it.
     */
    public boolean enabledDefault = true;


    /** BY_SYSTEM needs the merchant, default and bank flags; BY_USER follows the user flag. */
    public Object resolve(final ToggleKey key) {
        Boolean result;
        // Any key that is not a ToggleSource yields FALSE instead of throwing.
        if (key instanceof ToggleSource) {
            // Branches on ordinal, so the result depends on declaration order: 0 is BY_SYSTEM and
            // 1 is BY_USER, and reordering the constants swaps the answers.
            int ordinal = ((ToggleSource) key).ordinal();
            if (ordinal == 0) {
                result = enabledByMerchant && enabledDefault && enabledByBank;
            } else if (ordinal == 1) {
                result = enabledByUser;
            } else {
                // Unreachable with two constants; adding a third makes resolve throw for it.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }


    public void update(ToggleMessage message) {
        // The cast throws ClassCastException for a message that is not a ToggleEvent; a
        // ToggleEvent of any other subclass passes and changes nothing.
        ToggleEvent toggleEvent = (ToggleEvent) message;
        if (toggleEvent instanceof ToggleEvent.IsEnabledByBank) {
            // Example: after IsEnabledByMerchant(true) and then IsEnabledByBank(true), BY_SYSTEM
            // resolves true, because enabledDefault is already true.
            enabledByBank = toggleEvent.getValue();
        } else if (toggleEvent instanceof ToggleEvent.IsEnabledByMerchant) {
            enabledByMerchant = toggleEvent.getValue();
        } else if (toggleEvent instanceof ToggleEvent.IsEnabledByUser) {
            enabledByUser = toggleEvent.getValue();
        }
    }


    public enum ToggleSource implements ToggleKey {
        BY_SYSTEM,
        BY_USER
    }

    /**
     * Base of the three flag events: the base constructor stores value, each subclass also stores
     * its own copy, and getValue returns the subclass copy.
     */
    public static abstract class ToggleEvent implements ToggleMessage {

        public final boolean value;

        /**
         * The int is ignored; subclasses pass 0.
         */
        public ToggleEvent(boolean value, int i) {
            this(value);
        }

        public boolean getValue() {
            return this.value;
        }

        public ToggleEvent(boolean value) {
            this.value = value;
        }

        public static final class IsEnabledByMerchant extends ToggleEvent {

            public final boolean value;

            public IsEnabledByMerchant(boolean value) {
                super(value, 0);
                this.value = value;
            }

            @Override
            public boolean getValue() {
                return this.value;
            }


            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof IsEnabledByMerchant) && this.value == ((IsEnabledByMerchant) obj).value;
            }


            @Override
            public int hashCode() {
                // Gives 1 for true and 0 for false, consistent with equals.
                boolean flag = this.value;
                if (flag) {
                    return 1;
                }
                return flag ? 1 : 0;
            }


            @Override
            public String toString() {
                return "IsEnabledByMerchant(value=" + this.value + ")";
            }
        }

        public static final class IsEnabledByBank extends ToggleEvent {

            public final boolean value;

            public IsEnabledByBank(boolean value) {
                super(value, 0);
                this.value = value;
            }

            @Override
            public boolean getValue() {
                return this.value;
            }


            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof IsEnabledByBank) && this.value == ((IsEnabledByBank) obj).value;
            }


            @Override
            public int hashCode() {
                boolean flag = this.value;
                if (flag) {
                    return 1;
                }
                return flag ? 1 : 0;
            }


            @Override
            public String toString() {
                return "IsEnabledByBank(value=" + this.value + ")";
            }
        }

        public static final class IsEnabledByUser extends ToggleEvent {

            public final boolean value;

            public IsEnabledByUser(boolean value) {
                super(value, 0);
                this.value = value;
            }

            @Override
            public boolean getValue() {
                return this.value;
            }


            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof IsEnabledByUser) && this.value == ((IsEnabledByUser) obj).value;
            }


            @Override
            public int hashCode() {
                boolean flag = this.value;
                if (flag) {
                    return 1;
                }
                return flag ? 1 : 0;
            }


            @Override
            public String toString() {
                return "IsEnabledByUser(value=" + this.value + ")";
            }
        }
    }
}
