/*
 * A concrete subclass of Utf8Validator that adds nothing and inherits its static UTF-8 check.
 */
package com.minenex.client.measurement;

final class SafeUtf8Processor extends Utf8Validator {
}
