/*
 * WriterFactory that binds each value under a fixed key: create makes a child of the stored
 * EvaluationContext and sets that key to the value in the child.
 */
package com.minenex.client.measurement;

final class ScopedWriter implements WriterFactory
{
  private final EvaluationContext writer;
  private final String key;

  public ScopedWriter(EvaluationContext context, String key)
  {
    this.writer = context;
    this.key = key;
  }

  public final EvaluationContext create(JsValue value)
  {
    EvaluationContext child = this.writer.createChild();
    String name = this.key;
    child.setVariable(name, value);
    return child;
  }
}
