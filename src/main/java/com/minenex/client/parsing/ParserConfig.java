/*
 * Holds two package-visible references, primary and secondary, both starting as null.
 */
package com.minenex.client.parsing;

public final class ParserConfig {
    ParseModel.Node primary = null;
    ParseRules.Entry secondary = null;

    public ParserConfig() {
    }
}
