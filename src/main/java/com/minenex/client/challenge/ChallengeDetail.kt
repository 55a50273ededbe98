/*
 * Declares ChallengeDetail as an empty class, which ChallengeMapper takes as a constructor
 * argument.
 */
package com.minenex.client.challenge

class ChallengeDetail
