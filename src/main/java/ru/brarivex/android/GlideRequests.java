/*
 * Request manager that hands out GlideRequest builders instead of plain RequestBuilder ones. as
 * creates each builder directly. asBitmap, asDrawable, asGif and the load overloads go through
 * RequestManager, which ends in as, so the casts to GlideRequest hold. setRequestOptions makes
 * sure the stored default options are always a GlideOptions.
 */
package ru.brarivex.android;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Extension of {@link RequestManager} that returns {@link GlideRequest} and applies
 * {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle lifecycle,
      RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Passes this manager as the builder's owner, so requests started from the builder are tied to
    // this manager's lifecycle.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest asBitmap() {
    return (GlideRequest) super.asBitmap();
  }

  @Override
  public GlideRequest asDrawable() {
    return (GlideRequest) super.asDrawable();
  }

  @Override
  public GlideRequest asGif() {
    return (GlideRequest) super.asGif();
  }

  @Override
  public GlideRequest load(Uri uri) {
    return (GlideRequest) super.load(uri);
  }

  @Override
  public GlideRequest load(File file) {
    return (GlideRequest) super.load(file);
  }

  public GlideRequest loadResource(Integer resourceId) {
    // Uses a separate name instead of overriding load(Integer); the id still goes through
    // RequestManager.load as a resource id.
    return (GlideRequest) super.load(resourceId);
  }

  @Override
  public GlideRequest load(String string) {
    return (GlideRequest) super.load(string);
  }

  // Wraps plain RequestOptions so that chained calls keep returning GlideOptions.
  @Override
  protected void setRequestOptions(RequestOptions options) {
    if (options instanceof GlideOptions) {
      super.setRequestOptions(options);
    } else {
      // apply copies every setting of the caller's options onto the fresh GlideOptions, so the
      // wrap loses nothing.
      super.setRequestOptions(new GlideOptions().apply(options));
    }
  }
}
