/*
 * Request options whose chainable setters each delegate to RequestOptions and cast the result back
 * to GlideOptions. This keeps a chain such as new GlideOptions().centerCrop().placeholder(id)
 * typed as GlideOptions to the end. The casts rely on the superclass returning the same object, or
 * for clone a copy with the same runtime class. GlideRequests wraps any plain RequestOptions it is
 * given in a GlideOptions, so options stored through it have this type.
 */
package ru.brarivex.android;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension of {@link RequestOptions} whose chained methods return {@link GlideOptions}.
 */
public final class GlideOptions extends RequestOptions {
  @Override
  public GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public GlideOptions placeholder(int value) {
    return (GlideOptions) super.placeholder(value);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public GlideOptions set(Option option, Object value) {
    // The option and its value pass through untyped, so nothing here checks that the value suits
    // the option.
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public GlideOptions signature(Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  public GlideOptions sizeMultiplier(float multiplier) {
    return (GlideOptions) super.sizeMultiplier(multiplier);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean flag) {
    // Passing true bypasses only the in-memory cache; disk caching is controlled separately by
    // diskCacheStrategy.
    return (GlideOptions) super.skipMemoryCache(flag);
  }

  @Override
  public GlideOptions transform(Transformation transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  public GlideOptions useAnimationPool(boolean flag) {
    return (GlideOptions) super.useAnimationPool(flag);
  }

  @Override
  public GlideOptions apply(BaseRequestOptions options) {
    // apply merges the other options' settings into this object and returns this object, not the
    // argument, which is why the cast to GlideOptions holds.
    return (GlideOptions) super.apply(options);
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions clone() {
    // RequestOptions.clone copies through Object.clone, so the copy keeps runtime class
    // GlideOptions and the cast succeeds.
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions decode(Class resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy strategy) {
    return (GlideOptions) super.downsample(strategy);
  }

  @Override
  public GlideOptions error(int value) {
    return (GlideOptions) super.error(value);
  }

  /**
   * The optional transformations are applied only to resource types they support; other types are
   * left untransformed rather than failing the load.
   */
  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }
}
