/*
 * Checked exception that carries only a message string.
 */
package com.minenex.client.eval;

public final class EvaluationException extends Exception {
    public EvaluationException(String message) {
        super(message);
    }
}
