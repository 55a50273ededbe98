/*
 * Raises an input clamped at zero to the stored exponent; with exponent 2.2, 0.5 becomes about
 * 0.2176.
 */
package com.minenex.client.color;

public final class PowerFunction implements ValueProvider {
    public final double exponent;

    public PowerFunction(double d) {
        this.exponent = d;
    }

    @Override
    public final double transform(double d) {
        return Math.pow(d < 0.0d ? 0.0d : d, this.exponent);
    }
}
