/*
 * Five-parameter callable type over Function<R>, with no invoke of its own.
 */
package com.minenex.client.functions

interface Function5<P1, P2, P3, P4, P5, R> : Function<R>
