/*
 * Interpolates a 2D path through the given points, one segment per pair of neighbouring times.
 * Each segment is either a straight line or a quarter-ellipse arc traversed at constant speed.
 * Queries use the first segment whose end is at or after the time. Before the first start or after
 * the last end, the path is extended linearly from that boundary. Arc segments keep their current
 * angle as mutable state, so each query calls setPoint before reading positionX, positionY,
 * velocityX or velocityY.
 */
package com.minenex.client.curve;

import java.util.Arrays;

public final class SplineCurveFit extends CurveFit {
    /**
     * The caller's times array itself; getTimePoints hands back this same reference.
     */
    private final double[] breakpoints;
    SplineSegment[] segments;

    /**
     * Expects at least two times, one mode per segment, and one point per time with x at index 0
     * and y at index 1. Segment i spans points[i] to points[i+1].
     */
    public SplineCurveFit(int[] modes, double[] times, double[][] points) {
        breakpoints = times;
        segments = new SplineSegment[times.length - 1];
        int index = 0;
        int lastArcMode = 1;
        int mode = 1;
        while (true) {
            SplineSegment[] segments = this.segments;
            if (index >= segments.length) {
                return;
            }
            // Mode 0 becomes a line, 1 and 2 fix the arc direction, and 3 toggles from the last
            // arc direction. Any other value reuses the previous mode. Example: modes {3,3,1,3}
            // give segment modes 2,1,1,2, because the toggle starts from 1.
            int requested = modes[index];
            if (requested != 0) {
                if (requested != 1) {
                    if (requested != 2) {
                        if (requested == 3) {
                            // alternate between the two arc directions
                            if (lastArcMode == 1) {
                                lastArcMode = 2;
                            } else {
                                lastArcMode = 1;
                            }
                            mode = lastArcMode;
                        }
                    } else {
                        lastArcMode = 2;
                        mode = 2;
                    }
                } else {
                    lastArcMode = 1;
                    mode = 1;
                }
            } else {
                // segment mode 3 is a straight line
                mode = 3;
            }
            int next = index + 1;
            double[] from = points[index];
            double[] to = points[next];
            segments[index] = new SplineSegment(mode, times[index], times[next], from[0], from[1], to[0], to[1]);
            index = next;
        }
    }

    @Override // com.minenex.client.curve.CurveFit
    public final double getPos(double time) {
        SplineSegment[] segments = this.segments;
        int i = 0;
        SplineSegment first = segments[0];
        double start = first.start;
        // Before the first segment, the path is extended from its start along the start slope. For
        // a line, xBase is the x change per unit time. So a time 1 before a start whose x is 5,
        // with slope 2, gives 5 + (-1)*2 = 3.
        if (time < start) {
            double offset = time - start;
            if (first.linear) {
                double x = first.xAt(start);
                return offset * segments[0].xBase + x;
            }
            // For an arc, the angle is fixed at the start time, and the point moves along the
            // constant-speed tangent there.
            first.setPoint(start);
            double x = segments[0].positionX();
            return offset * segments[0].velocityX() + x;
        }
        // Past the last end, the same linear extension is used from the last segment's end point
        // and slope.
        if (time > segments[segments.length - 1].end) {
            double end = segments[segments.length - 1].end;
            int last = segments.length - 1;
            if (!segments[last].linear) {
                segments[last].setPoint(end);
                double x = segments[last].positionX();
                return (time - end) * segments[last].velocityX() + x;
            }
            double x = segments[last].xAt(end);
            return (time - end) * segments[last].xBase + x;
        }
        // Segments are in time order, so the first one whose end reaches the time is the one
        // containing it.
        for (; i < segments.length; i++) {
            SplineSegment segment = segments[i];
            if (time <= segment.end) {
                if (segment.linear) {
                    return segment.xAt(time);
                }
                segment.setPoint(time);
                return segments[i].positionX();
            }
        }
        // Reached only when no comparison holds, for example for a NaN time.
        return Double.NaN;
    }

    /**
     * Uses the same segment lookup and linear extension as getPos, but writes x to out[0] and y to
     * out[1]; out needs at least two slots.
     */
    @Override // com.minenex.client.curve.CurveFit
    public final void getPosVel(double time, double[] out) {
        SplineSegment[] segments = this.segments;
        SplineSegment first = segments[0];
        double start = first.start;
        if (time < start) {
            double offset = time - start;
            if (first.linear) {
                double x = first.xAt(start);
                SplineSegment segment = segments[0];
                out[0] = segment.xBase * offset + x;
                double y = segment.yAt(start);
                out[1] = offset * segments[0].yBase + y;
            } else {
                first.setPoint(start);
                double x = segments[0].positionX();
                out[0] = segments[0].velocityX() * offset + x;
                double y = segments[0].positionY();
                out[1] = offset * segments[0].velocityY() + y;
            }
            return;
        }
        if (time > segments[segments.length - 1].end) {
            double end = segments[segments.length - 1].end;
            double offset = time - end;
            int last = segments.length - 1;
            SplineSegment segment = segments[last];
            if (segment.linear) {
                double x = segment.xAt(end);
                SplineSegment lastSegment = segments[last];
                out[0] = lastSegment.xBase * offset + x;
                double y = lastSegment.yAt(end);
                out[1] = offset * segments[last].yBase + y;
            } else {
                segment.setPoint(time);
                double x = segments[last].positionX();
                out[0] = segments[last].velocityX() * offset + x;
                double y = segments[last].positionY();
                out[1] = offset * segments[last].velocityY() + y;
            }
            return;
        }
        for (int i = 0; i < segments.length; i++) {
            SplineSegment segment = segments[i];
            if (time <= segment.end) {
                if (segment.linear) {
                    out[0] = segment.xAt(time);
                    out[1] = segments[i].yAt(time);
                    return;
                }
                segment.setPoint(time);
                out[0] = segments[i].positionX();
                out[1] = segments[i].positionY();
                return;
            }
        }
    }

    /**
     * Same branches as getPosVel, with each result narrowed to float.
     */
    @Override // com.minenex.client.curve.CurveFit
    public final void getPosVelFloat(double time, float[] out) {
        SplineSegment[] segments = this.segments;
        SplineSegment first = segments[0];
        double start = first.start;
        if (time < start) {
            double offset = time - start;
            if (first.linear) {
                double x = first.xAt(start);
                SplineSegment segment = segments[0];
                out[0] = (float) (segment.xBase * offset + x);
                double y = segment.yAt(start);
                out[1] = (float) (offset * segments[0].yBase + y);
            } else {
                first.setPoint(start);
                double x = segments[0].positionX();
                out[0] = (float) (segments[0].velocityX() * offset + x);
                double y = segments[0].positionY();
                out[1] = (float) (offset * segments[0].velocityY() + y);
            }
            return;
        }
        if (time > segments[segments.length - 1].end) {
            double end = segments[segments.length - 1].end;
            double offset = time - end;
            int last = segments.length - 1;
            SplineSegment segment = segments[last];
            if (segment.linear) {
                double x = segment.xAt(end);
                SplineSegment lastSegment = segments[last];
                out[0] = (float) (lastSegment.xBase * offset + x);
                double y = lastSegment.yAt(end);
                out[1] = (float) (offset * segments[last].yBase + y);
            } else {
                segment.setPoint(time);
                double x = segments[last].positionX();
                out[0] = (float) (segments[last].velocityX() * offset + x);
                double y = segments[last].positionY();
                out[1] = (float) (offset * segments[last].velocityY() + y);
            }
            return;
        }
        for (int i = 0; i < segments.length; i++) {
            SplineSegment segment = segments[i];
            if (time <= segment.end) {
                if (segment.linear) {
                    out[0] = (float) segment.xAt(time);
                    out[1] = (float) segments[i].yAt(time);
                    return;
                }
                segment.setPoint(time);
                out[0] = (float) segments[i].positionX();
                out[1] = (float) segments[i].positionY();
                return;
            }
        }
    }

    @Override // com.minenex.client.curve.CurveFit
    public final void getVel(double time, double[] out) {
        SplineSegment[] segments = this.segments;
        double start = segments[0].start;
        // Time is clamped into the covered range, so outside it the velocity is that of the
        // nearest end. For example, a query past the end returns the velocity at the end.
        if (time < start) {
            time = start;
        } else if (time > segments[segments.length - 1].end) {
            time = segments[segments.length - 1].end;
        }
        for (int i = 0; i < segments.length; i++) {
            SplineSegment segment = segments[i];
            if (time <= segment.end) {
                // A line's velocity is constant: xBase and yBase hold dx and dy divided by the
                // duration.
                if (segment.linear) {
                    out[0] = segment.xBase;
                    out[1] = segment.yBase;
                    return;
                }
                segment.setPoint(time);
                out[0] = segments[i].velocityX();
                out[1] = segments[i].velocityY();
                return;
            }
        }
    }

    @Override // com.minenex.client.curve.CurveFit
    public final double[] getTimePoints() {
        // The same array given to the constructor, not a copy.
        return this.breakpoints;
    }

    /**
     * One piece of the path between two times. As a line, it interpolates its endpoints directly.
     * As an arc, it places the point on a quarter ellipse centred at (xBase, yBase) with radii
     * radiusX and radiusY.
     */
    private static final class SplineSegment {
        // shared table of normalized arc lengths sampled over a quarter turn
        private static double[] arcLengths = new double[91];
        /**
         * Sine and cosine of the angle last chosen by setPoint; the position and velocity getters
         * read them.
         */
        double currentSin;
        double currentCos;
        /**
         * True for mode 3 and also for arcs that are too flat. It decides which meaning xBase,
         * yBase and the endpoint fields carry.
         */
        boolean linear;
        /**
         * Set for mode 1, whose angle runs from a quarter turn down to zero as time advances.
         */
        boolean reversed;
        double start;
        double end;
        /**
         * Converts elapsed time into progress across the segment, with 0 at start and 1 at end.
         */
        double inverseDuration;
        // maps normalized arc length to normalized angle
        double[] lut;
        double radiusX;
        double radiusY;
        /**
         * For an arc, the ellipse centre; for a line, the change per unit time in x and y.
         */
        double xBase;
        double yBase;
        /**
         * Total path length; arcVelocity divides it by the duration, giving the speed that
         * velocityX and velocityY keep.
         */
        double arcLength;
        double arcVelocity;
        double x1;
        double x2;
        double y1;
        double y2;

        /**
         * Mode 1 reverses the arc, mode 3 forces a line, and other modes build a forward arc when
         * the span allows.
         */
        SplineSegment(int mode, double start, double end, double x1, double y1, double x2, double y2) {
            boolean reversed = false;
            linear = false;
            if (mode == 1) {
                reversed = true;
            }
            this.reversed = reversed;
            this.start = start;
            this.end = end;
            double inverseDuration = this.inverseDuration = 1.0 / (end - start);
            if (3 == mode) {
                linear = true;
            }
            double dx = x2 - x1;
            double dy = y2 - y1;
            // An arc is built only when dx and dy both have magnitude of at least 0.001. Otherwise
            // even an arc mode falls through to the straight-line setup below.
            if (!linear && !(Math.abs(dx) < 0.001) && !(Math.abs(dy) < 0.001)) {
                lut = new double[101];
                // Forward arc: x = dx*sin + x1 and y = -dy*cos + y2 give (x1, y1) at angle 0 and
                // (x2, y2) at a quarter turn. Reversed arcs centre on (x2, y1) and run the angle
                // backwards, so they meet the same endpoints at start and end.
                radiusX = (reversed ? -1 : 1) * dx;
                radiusY = dy * (reversed ? 1 : -1);
                xBase = reversed ? x2 : x1;
                yBase = reversed ? y1 : y2;
                double negativeDy = y1 - y2;
                int step = 0;
                double total = 0.0;
                double lastX = 0.0;
                double lastY = 0.0;
                double[] lengths;
                // Samples the arc at every whole degree from 0 to 90 and accumulates chord
                // lengths, so entry k approximates arc length up to k degrees. Entry 0 is never
                // written and stays zero.
                while (true) {
                    lengths = SplineSegment.arcLengths;
                    if (step >= 91) {
                        break;
                    }
                    double angle = Math.toRadians(step * 90.0 / 90);
                    double sin = Math.sin(angle);
                    double cos = Math.cos(angle);
                    double pointX = sin * dx;
                    double pointY = cos * negativeDy;
                    if (step > 0) {
                        total += Math.hypot(pointX - lastX, pointY - lastY);
                        lengths[step] = total;
                    }
                    step++;
                    lastY = pointY;
                    lastX = pointX;
                }
                arcLength = total;
                // Dividing by the total makes the table rise from 0 to 1, so it can be searched by
                // fraction of length; total is positive because dx and dy are not tiny.
                for (int k = 0; k < 91; k++) {
                    lengths[k] /= total;
                }
                // Inverts the length table. For each of 101 evenly spaced length fractions, it
                // finds the fraction of a quarter turn that reaches it, so equal time steps cover
                // equal distance along the arc.
                int index = 0;
                while (true) {
                    double[] table = lut;
                    if (index >= table.length) {
                        break;
                    }
                    double position = (double) index / (table.length - 1);
                    int found = Arrays.binarySearch(lengths, position);
                    if (found >= 0) {
                        table[index] = (double) found / 90;
                    } else if (found == -1) {
                        table[index] = 0.0;
                    } else {
                        // A miss returns -(insertion point) - 1, so lower is the last degree below
                        // the target and insertion - 1 the first above. Example: for 0.5 between
                        // lengths[44] = 0.49 and lengths[45] = 0.51, found is -46, lower is 44,
                        // and the result is 44.5/90.
                        int insertion = -found;
                        int lower = insertion - 2;
                        double lowerLength = lengths[lower];
                        table[index] = ((position - lowerLength) / (lengths[insertion - 1] - lowerLength) + lower) / 90;
                    }
                    index++;
                }
                // Constant speed along the arc: its whole length spread evenly over the segment's
                // duration.
                arcVelocity = arcLength * this.inverseDuration;
                return;
            }
            linear = true;
            this.x1 = x1;
            this.x2 = x2;
            this.y1 = y1;
            this.y2 = y2;
            // Line case: the length is the straight distance, and xBase and yBase become
            // per-unit-time slopes used by extrapolation and getVel.
            arcVelocity = (arcLength = Math.hypot(dy, dx)) * inverseDuration;
            xBase = dx / (end - start);
            yBase = dy / (end - start);
        }

        /**
         * Tangent of the ellipse at the current angle, rescaled to length arcVelocity so speed
         * stays constant. Reversed arcs negate it because their angle falls as time rises.
         */
        final double velocityX() {
            double vx = radiusX * currentCos;
            double vy = -radiusY * currentSin;
            double scale = arcVelocity / Math.hypot(vx, vy);
            return (reversed ? -vx : vx) * scale;
        }

        final double velocityY() {
            double vx = radiusX * currentCos;
            double vy = -radiusY * currentSin;
            double scale = arcVelocity / Math.hypot(vx, vy);
            return reversed ? -vy * scale : vy * scale;
        }

        /**
         * Used only on line segments, where x1 and x2 are set; times outside start..end
         * extrapolate along the same line.
         */
        public final double xAt(double time) {
            double progress = (time - start) * inverseDuration;
            double x2 = this.x2;
            double x1 = this.x1;
            return (x2 - x1) * progress + x1;
        }

        public final double yAt(double time) {
            double progress = (time - start) * inverseDuration;
            double y2 = this.y2;
            double y1 = this.y1;
            return (y2 - y1) * progress + y1;
        }

        /**
         * Reads the angle from the last setPoint call, so setPoint must come first.
         */
        final double positionX() {
            return radiusX * currentSin + xBase;
        }

        final double positionY() {
            return radiusY * currentCos + yBase;
        }

        final void setPoint(double time) {
            // For reversed arcs, progress counts back from the end, so their angle shrinks as time
            // grows.
            double progress = (reversed ? this.end - time : time - start) * this.inverseDuration;
            double fraction = 0.0;
            // Progress at or below 0 gives angle 0, and at or above 1 a quarter turn. This also
            // keeps index + 1 inside the 101-entry table.
            if (!(progress <= 0.0)) {
                fraction = 1.0;
                if (!(progress >= 1.0)) {
                    double[] table = lut;
                    // Example: progress 0.255 scales to 25.5, so index is 25 and the fraction lies
                    // halfway between lut[25] and lut[26].
                    double scaled = progress * (table.length - 1);
                    int index = (int) scaled;
                    double low = table[index];
                    fraction = (table[index + 1] - low) * (scaled - index) + low;
                }
            }
            // 1.5707963267948966 is pi/2, which turns the 0..1 fraction into radians over a
            // quarter turn.
            double angle = fraction * 1.5707963267948966;
            currentSin = Math.sin(angle);
            currentCos = Math.cos(angle);
        }
    }
}
