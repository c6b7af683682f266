/*
 * Static entry points that call Glide.with and cast the returned request manager to GlideRequests,
 * so callers get the narrowed builder types.
 */
package ru.brarivex.android;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideApp {

  /**
   * @see Glide#with(Context)
   */
  public static GlideRequests with(Context context) {
    // The cast throws ClassCastException if Glide.with returns a manager that is not a
    // GlideRequests.
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see Glide#with(View)
   */
  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
