/*
 * Static helpers that clamp numbers into bounds and build int and float intervals. The primitive
 * coerceIn variants share one shape: reject a minimum above the maximum, then return the nearer
 * bound for an out-of-range value, or the value itself. The boxed variants do the same through
 * compareTo or through the interval's own lessOrEqual ordering. step and until build IntInterval
 * and SteppedIntRange values from endpoints.
 */
package com.minenex.client.ranges;

import com.minenex.client.reflect.ParameterChecks;

public final class RangeUtils extends RangeUtilsBase {

  /**
   * Example: coerceAtLeastLong(-5, 0) gives 0 and coerceAtLeastLong(7, 0) gives 7; there is no
   * upper bound.
   */
  public static final long coerceAtLeastLong(long value,
      long minimumValue) {
    return value < minimumValue ? minimumValue : value;
  }

  /**
   * A NaN value compares false against any maximum, so it is returned unchanged.
   */
  public static final float coerceAtMostFloat(float value,
      float maximumValue) {
    return value > maximumValue ? maximumValue : value;
  }

  public static final double coerceInDouble(double value, double minimumValue,
      double maximumValue) {
    // Equal bounds pass this check and turn every value into that bound. Example:
    // coerceInDouble(12.5, 0.0, 10.0) returns 10.0.
    if (minimumValue > maximumValue) {
      throw new IllegalArgumentException(
          "Cannot coerce value to an empty range: maximum " + maximumValue
          + " is less than minimum " + minimumValue + ".");
    }
    if (value < minimumValue) {
      value = minimumValue;
    } else if (value > maximumValue) {
      value = maximumValue;
    }
    return value;
  }

  public static final float coerceInFloat(float value, float minimumValue,
      float maximumValue) {
    if (minimumValue > maximumValue) {
      throw new IllegalArgumentException(
          "Cannot coerce value to an empty range: maximum " + maximumValue
          + " is less than minimum " + minimumValue + ".");
    }
    if (value < minimumValue) {
      value = minimumValue;
    } else if (value > maximumValue) {
      value = maximumValue;
    }
    return value;
  }

  public static final int coerceInInt(int value, int minimumValue,
      int maximumValue) {
    if (minimumValue > maximumValue) {
      throw new IllegalArgumentException(
          "Cannot coerce value to an empty range: maximum " + maximumValue
          + " is less than minimum " + minimumValue + ".");
    }
    // Example: coerceInInt(-4, 0, 100) returns 0, coerceInInt(250, 0, 100) returns 100, and 42
    // stays 42.
    if (value < minimumValue) {
      value = minimumValue;
    } else if (value > maximumValue) {
      value = maximumValue;
    }
    return value;
  }

  public static final long coerceInLong(long value, long minimumValue,
      long maximumValue) {
    if (minimumValue > maximumValue) {
      throw new IllegalArgumentException(
          "Cannot coerce value to an empty range: maximum " + maximumValue
          + " is less than minimum " + minimumValue + ".");
    }
    if (value < minimumValue) {
      value = minimumValue;
    } else if (value > maximumValue) {
      value = maximumValue;
    }
    return value;
  }

  public static final Comparable coerceInRange(Float value, OrderedInterval range) {
    ParameterChecks.checkNotNullParameter(range, "range");
    if (range.isEmpty()) {
      throw new IllegalArgumentException(
          "Cannot coerce value to an empty range: " + range + ".");
    }
    // lessOrEqual is tried both ways to get a strict test: the value becomes the start only if it
    // orders at or before the start and the start does not order at or before it. The end check
    // mirrors this. The Float casts rely on the interval holding Float endpoints.
    if (range.lessOrEqual(value, range.getStart()) && !range.lessOrEqual(range.getStart(), value)) {
      value = (Float) range.getStart();
    } else if (range.lessOrEqual(range.getEnd(), value) && !range.lessOrEqual(value, range.getEnd())) {
      value = (Float) range.getEnd();
    }
    return value;
  }

  public static Comparable coerceInNullable(Integer value, Integer minimumValue,
      Integer maximumValue) {
    // A null bound leaves that side open, and with a bound missing no order check runs. Example:
    // value 15, minimum null, maximum 10 returns 10. A null value fails at compareTo.
    if (minimumValue == null || maximumValue == null) {
      if (minimumValue != null && (value.compareTo(minimumValue) < 0)) {
        value = minimumValue;
      } else if (maximumValue != null
          && (value.compareTo(maximumValue) > 0)) {
        value = maximumValue;
      }
      return value;
    }
    if (minimumValue.compareTo(maximumValue) > 0) {
      throw new IllegalArgumentException(
          "Cannot coerce value to an empty range: maximum " + maximumValue
              + " is less than minimum " + minimumValue + ".");
    }
    if (value.compareTo(minimumValue) < 0) {
      value = minimumValue;
    } else if (value.compareTo(maximumValue) > 0) {
      value = maximumValue;
    }
    return value;
  }

  public static OrderedInterval rangeTo(float start, float endInclusive) {
    return new FloatInterval(start, endInclusive);
  }

  public static final SteppedIntRange step(IntInterval progression,
      int step) {
    ParameterChecks.checkNotNullParameter(progression, "<this>");
    // step must be positive, and the direction is then copied from the progression: one whose step
    // is zero or less gets -step. Example: a progression stepping by -1 with step 3 yields step -3
    // over the same first and last.
    boolean isGreaterThanZero = (step > 0);
    if (!isGreaterThanZero) {
      throw new IllegalArgumentException(
          "Step must be positive, was: " + step + ".");
    }
    int first = progression.getFirst();
    int last = progression.getLast();
    boolean isStepNotPositive = (progression.getStep() <= 0);
    int newStep;
    if (isStepNotPositive) {
      newStep = -step;
    } else {
      newStep = step;
    }
    return new SteppedIntRange(first, last, newStep);
  }

  public static final IntInterval until(int start, int endExclusive) {
    // No int lies below Integer.MIN_VALUE, so the empty interval is returned here instead of
    // subtracting 1, which would wrap around. Example: until(2, 5) gives first 2, last 4, step 1.
    boolean isEmptyRange = endExclusive <= Integer.MIN_VALUE;
    if (isEmptyRange) {
      return IntInterval.empty();
    }
    return new IntInterval(start, endExclusive - 1, 1);
  }


}
