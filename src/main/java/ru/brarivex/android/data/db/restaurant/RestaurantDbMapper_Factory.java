/*
 * Supplies RestaurantDbMapper objects to Dagger: create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a fresh mapper on every call, so the
 * factory applies no scoping of its own.
 */
package ru.brarivex.android.data.db.restaurant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RestaurantDbMapper_Factory implements Factory<RestaurantDbMapper> {

    private static final class InstanceHolder {
        private static final RestaurantDbMapper_Factory INSTANCE = new RestaurantDbMapper_Factory();
    }

    public static RestaurantDbMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RestaurantDbMapper newInstance() {
        return new RestaurantDbMapper();
    }

    @Override // javax.inject.Provider
    public RestaurantDbMapper get() {
        return newInstance();
    }
}
