/*
 * Seven-parameter callable type over Function<R>, with no invoke of its own.
 */
package com.minenex.client.functions

interface Function7<P1, P2, P3, P4, P5, P6, P7, R> : Function<R>
