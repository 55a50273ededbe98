/*
 * Holds either a fixed-size byte array with a CodedWriter over it, or an EvaluationContext paired
 * with a String key, depending on which constructor ran. Each method casts the two shared fields
 * to the form it needs, so toByteString and getWriter work only on array-built instances and
 * create works only on context-built ones.
 */
package com.minenex.client.measurement;

import java.io.Serializable;

final class ByteEncoder implements WriterFactory {
    private final Serializable buffer;
    private final Object writer;

    ByteEncoder(int i) {
        this.buffer = new byte[i];
        // Reading this constant makes sure CodedWriter is initialised first.
        int defaultBufferSize = CodedWriter.DEFAULT_BUFFER_SIZE;
        this.writer = new CodedWriter.ArrayWriter((byte[]) this.buffer, i);
    }

    public ByteEncoder(EvaluationContext evaluationContext, String str) {
        this.writer = evaluationContext;
        this.buffer = str;
    }

    @Override
    public final EvaluationContext create(JsValue jsValue) {
        EvaluationContext child = ((EvaluationContext) this.writer).createChild();
        child.put((String) this.buffer, jsValue);
        return child;
    }

    public final ProtoVisitor toByteString() {
        // spaceLeft must be zero, meaning exactly the constructor's size was written; new
        // ByteEncoder(8) succeeds here only after all 8 bytes are filled.
        if (((CodedWriter) this.writer).spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new ArrayByteString((byte[]) this.buffer);
    }

    public final CodedWriter getWriter() {
        return (CodedWriter) this.writer;
    }
}
