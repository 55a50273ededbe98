/*
 * Holds two map-field schema singletons: a lite one that always exists and a full one created by
 * reflection, which is null when that class cannot be loaded or built.
 */
package com.minenex.client.measurement;

final class SchemaHolder {
    private static final SchemaOperations fullSchema = loadSchemaForFullRuntime();
    private static final MapFieldSchemaLite liteSchema = new MapFieldSchemaLite();

    static SchemaOperations getFullSchema() {
        return fullSchema;
    }

    static MapFieldSchemaLite getLiteSchema() {
        return liteSchema;
    }

    private static SchemaOperations loadSchemaForFullRuntime() {
        try {
            return (SchemaOperations) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
