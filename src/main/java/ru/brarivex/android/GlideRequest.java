/*
 * Image request builder whose chainable methods delegate to RequestBuilder and cast the result
 * back to GlideRequest<TranscodeType>. Calls made after load, transform and similar methods
 * therefore keep this type. New builders come from GlideRequests.as, which passes in the Glide
 * instance, the owning request manager, the class to transcode to and the context. The casts rely
 * on the superclass returning this builder, or for clone a copy with the same runtime class.
 * Besides the overrides it adds dontTransition and noCrossFade, which are new names built from
 * existing calls.
 */
package ru.brarivex.android;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * Extension of {@link RequestBuilder} whose chained methods return {@link GlideRequest}.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Package-private, so builders are created through GlideRequests.as; transcodeClass is the type
   * the loaded resource is converted to, for example Bitmap.class when the chain starts from
   * asBitmap.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> addListener(RequestListener listener) {
    // Adds to any listeners already attached, whereas listener below replaces them with the one
    // given.
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> apply(BaseRequestOptions options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  public GlideRequest<TranscodeType> dontTransition() {
    // Sets GenericTransitionOptions.withNoTransition, so the resource appears with no transition;
    // this replaces any transition options set earlier on this builder.
    return (GlideRequest<TranscodeType>) super.transition(GenericTransitionOptions.withNoTransition());
  }

  /**
   * Overrides dontAnimate only to narrow its return type.
   */
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  public GlideRequest<TranscodeType> noCrossFade() {
    // Calls the same super.dontAnimate as dontAnimate, so the two methods have the same effect.
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    // The copy can be changed and loaded on its own without changing this builder.
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequest<TranscodeType> decode(Class resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> error(int value) {
    return (GlideRequest<TranscodeType>) super.error(value);
  }

  @Override
  public GlideRequest<TranscodeType> listener(RequestListener listener) {
    // Drops listeners added earlier and keeps only this one.
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  public GlideRequest<TranscodeType> load(File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @Override
  public GlideRequest<TranscodeType> load(Integer resourceId) {
    // The Integer is treated as an Android resource id.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    // Takes any model; Glide picks the loader from the model's runtime class, so an unsupported
    // type fails when the load runs rather than here.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> load(String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Fixes the target size in pixels instead of using the size measured from the target view.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> placeholder(int value) {
    return (GlideRequest<TranscodeType>) super.placeholder(value);
  }

  @Override
  public GlideRequest<TranscodeType> priority(Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  public GlideRequest<TranscodeType> set(Option option, Object value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  public GlideRequest<TranscodeType> signature(Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(float multiplier) {
    // Scales the target size, e.g. 0.5 on a 200x100 target loads at 100x50.
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(multiplier);
  }

  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(flag);
  }

  @Override
  public GlideRequest<TranscodeType> transform(Transformation transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> transform(Transformation... transformations) {
    // The transformations are applied in the order they are given, each working on the previous
    // one's output.
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @Override
  public GlideRequest<TranscodeType> transition(TransitionOptions transitionOptions) {
    // Replaces the transition set earlier, including the one from dontTransition.
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }
}
