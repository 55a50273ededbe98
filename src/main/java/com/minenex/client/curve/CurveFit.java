/*
 * Interpolates vector values over time behind one abstract interface for position, velocity and
 * time points. create picks the implementation from a type code and the number of samples. A
 * single sample always yields a constant curve that ignores time.
 */
package com.minenex.client.curve;

public abstract class CurveFit {
    public static CurveFit create(int type, double[] times, double[][] points) {
        // With one time sample there is nothing to interpolate, so the requested type is
        // overridden to the constant case.
        if (times.length == 1) {
            type = 2;
        }
        // Type 0 builds a HermiteCurveFit, type 2 a constant curve, and any other value a
        // LinearCurveFit; for example, type 1 or 5 both give linear.
        if (type != 0) {
            if (type != 2) {
                return new LinearCurveFit(times, points);
            }
            double time = times[0];
            double[] values = points[0];
            ConstantCurveFit constantCurveFit = new ConstantCurveFit();
            // value keeps the only time, for getTimePoints; values keeps the first point, returned
            // for every query.
            constantCurveFit.value = time;
            constantCurveFit.values = values;
            return constantCurveFit;
        }
        return new HermiteCurveFit(times, points);
    }

    public abstract double getPos(double time);

    public abstract void getPosVel(double time, double[] out);

    public abstract void getPosVelFloat(double time, float[] out);

    public abstract void getVel(double time, double[] out);

    public abstract double[] getTimePoints();

    /**
     * Returns the same stored point at every time, with zero velocity.
     */
    static final class ConstantCurveFit extends CurveFit {
        double value;
        double[] values;

        @Override // com.minenex.client.curve.CurveFit
        public final double getPos(double time) {
            // Only the first component of the stored point is reported as the scalar position.
            return this.values[0];
        }

        @Override // com.minenex.client.curve.CurveFit
        public final void getPosVel(double time, double[] out) {
            double[] values = this.values;
            // Copies every component of the point, so out must be at least as long as the stored
            // point.
            System.arraycopy(values, 0, out, 0, values.length);
        }

        @Override // com.minenex.client.curve.CurveFit
        public final void getPosVelFloat(double time, float[] out) {
            int i = 0;
            while (true) {
                double[] values = this.values;
                if (i < values.length) {
                    out[i] = (float) values[i];
                    i++;
                } else {
                    return;
                }
            }
        }

        @Override // com.minenex.client.curve.CurveFit
        public final void getVel(double time, double[] out) {
            for (int i = 0; i < this.values.length; i++) {
                out[i] = 0.0d;
            }
        }

        @Override // com.minenex.client.curve.CurveFit
        public final double[] getTimePoints() {
            // A fresh one-element array holding the single sample time.
            return new double[]{this.value};
        }

        public ConstantCurveFit() {
        }
    }
}
