/*
 * Holds an AppComponent and hands it out as the ProvidedDependencies instance, so AppComponent
 * must implement that type.
 */
package fingerprint;

public final class ApiComponentHolder implements ComponentHolder<ProvidedDependencies> {
    private final AppComponent component;

    public ApiComponentHolder(AppComponent component) {
        this.component = component;
    }

    @Override
    public ProvidedDependencies getInstance() {
        return component;
    }
}
