/*
 * A mutable holder of four public toggle-related references, none of them set at construction.
 */
package app.payment;

public final class FeatureToggles {
    public ToggleState toggleState;
    public AlwaysTrueOption alwaysTrueOption;
    public EnabledOption enabledOption;
    public OptionResolver optionResolver;
}
