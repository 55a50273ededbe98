/*
 * Declares ChallengeAction as an empty class with no members or constructor parameters.
 */
package com.minenex.client.challenge

class ChallengeAction
