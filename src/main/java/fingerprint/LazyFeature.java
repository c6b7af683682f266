/*
 * Base holder that builds its instance through create on the first getInstance call and reuses it
 * afterwards, registering it with FeatureRegistry when it is a Feature.
 */
package fingerprint;

import zone.bi.mobile.sdk.core.di.meta.Feature;

public abstract class LazyFeature<T> implements ComponentHolder<T> {

    protected final ComponentRegistry registry;
    protected Object value;

    public LazyFeature(ComponentRegistry registry) {
        this.registry = registry;
    }

    private void registerClass(Class clazz) {
        registry.getHolder(clazz);
    }

    /**
     * Asks the registry for the class's holder before fetching the instance itself.
     */
    protected Object resolve(Class clazz) {
        registerClass(clazz);
        return registry.get(clazz);
    }

    protected abstract Object create();

    @Override
    public Object getInstance() {
        // A null from create is not remembered, so create runs again on the next call.
        if (value == null) {
            value = create();

            if (value instanceof Feature) {
                FeatureRegistry.getInstance().register((Feature) value);
            }
        }

        return value;
    }
}
