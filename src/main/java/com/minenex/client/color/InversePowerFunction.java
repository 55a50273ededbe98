/*
 * Raises an input clamped at zero to 1/exponent, which undoes PowerFunction: with exponent 2.2,
 * 0.2176 maps back to about 0.5.
 */
package com.minenex.client.color;

public final class InversePowerFunction implements ValueProvider {
    public final double exponent;

    public InversePowerFunction(double d) {
        this.exponent = d;
    }

    @Override
    public final double transform(double d) {
        return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.exponent);
    }
}
