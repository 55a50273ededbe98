/*
 * Declares an empty public class with no members or behaviour.
 */
package com.minenex.client.markers2

class Sentinel {}
