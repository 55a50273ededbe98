package com.minenex.client.eval;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Implements a ContainerId function, which returns the current container ID.
 */
public final class ContainerIdFunction extends BuiltInFunction {
  private final Marker source;

  public ContainerIdFunction(final Marker container) {
    this.source = container;
  }

  /**
   * Returns the current container ID.
   */
  @Override
  protected final Value evaluate(final EvaluationContext ctx, final Value... args) {
    // Takes no arguments. The marker is cast to ContainerRuntime, so any other Marker throws
    // ClassCastException.
    Preconditions.checkArgument(args.length == 0);
    return ValueFactory.create(ContainerSnapshot.from(((ContainerRuntime) source).container).getContainerId());
  }

}
