/*
 * Keeps one process-wide list of features behind a single static instance reached through
 * getInstance, with registration and reading synchronized on that instance.
 */
package fingerprint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zone.bi.mobile.sdk.core.di.meta.Feature;

/**
 * The features created so far, each once, in creation order.
 */
public final class FeatureRegistry {
    private static final FeatureRegistry INSTANCE = new FeatureRegistry();

    private final List<Feature> features = new ArrayList<>();

    private FeatureRegistry() {
    }

    public static FeatureRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Feature feature) {
        // Duplicates are judged by equals, so a feature registered twice keeps its first position.
        if (!features.contains(feature)) {
            features.add(feature);
        }
    }

    public synchronized List<Feature> getFeatures() {
        // Callers get a copy they cannot modify, so later registrations never change a list
        // already handed out.
        return Collections.unmodifiableList(new ArrayList<>(features));
    }
}
