/*
 * Holds an empty Builder and an empty FlowComponent implementation, neither with any members.
 */
package ru.brarivex.android.di.component;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerFlowComponent {
  public static final class Builder {
  }

  private static final class FlowComponentImpl implements FlowComponent {
  }
}
