/*
 * Creates an EvaluationContext set up for one given JsValue.
 */
package com.minenex.client.measurement;

interface WriterFactory
{
  EvaluationContext create(JsValue value);
}
