/*
 * Builds the IllegalArgumentException reported when one key is given two values, from the key and
 * both values it holds. Each value is turned to text with String.valueOf, so null parts appear as
 * "null", and the key's text is written twice.
 */
package com.minenex.client.eval;

final class DuplicateEntryFactory {
    private final Object firstValue;
    private final Object key;
    private final Object secondValue;

    DuplicateEntryFactory(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    final IllegalArgumentException createException() {
        Object key = this.key;
        Object firstValue = this.firstValue;
        Object secondValue = this.secondValue;
        String keyText = String.valueOf(key);
        String firstText = String.valueOf(firstValue);
        String keyTextAgain = String.valueOf(key);
        String secondText = String.valueOf(secondValue);
        // The 32 is the length of the fixed prefix. Example: key "a", values 1 and 2 give
        // "Multiple entries with same key: a=1 and a=2".
        StringBuilder sb = new StringBuilder(keyText.length() + 32 + firstText.length() + keyTextAgain.length() + secondText.length());
        sb.append("Multiple entries with same key: ");
        sb.append(keyText);
        sb.append("=");
        sb.append(firstText);
        sb.append(" and ");
        sb.append(keyTextAgain);
        sb.append("=");
        sb.append(secondText);
        return new IllegalArgumentException(sb.toString());
    }
}
