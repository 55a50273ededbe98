/*
 * Rate limiter whose bucket state is guarded by one private lock and read from an injected clock,
 * so calls from several threads share one budget.
 */
package com.minenex.client.eval;

import com.minenex.client.time.Clock;

public final class RateLimiter {
    private final Clock clock;
    private long lastTimestamp;
    private final Object lock = new Object();
    /**
     * Starts full, so up to 60 calls pass at once before any refill is needed.
     */
    private double tokens = 60.0d;

    public RateLimiter(Clock clock) {
        this.clock = clock;
    }

    // Token bucket: one token per call, refilled at one token per two seconds up to 60.
    public final boolean tryAcquire() {
        synchronized (this.lock) {
            long now = this.clock.now();
            double available = this.tokens;
            if (available < 60.0d) {
                // Elapsed milliseconds over 2000 give tokens earned; for example, 10 seconds since
                // the previous call adds 5 tokens.
                double refill = (now - this.lastTimestamp) / 2000.0d;
                if (refill > 0.0d) {
                    available = Math.min(60.0d, available + refill);
                    this.tokens = available;
                }
            }
            // The timestamp moves on every call, including rejected ones, so refill is always
            // measured from the most recent call.
            this.lastTimestamp = now;
            if (available < 1.0d) {
                TrackingLog.logWarning("Excessive tracking detected; call ignored.");
                return false;
            }
            this.tokens = available + (-1.0d);
        }
        return true;
    }
}
