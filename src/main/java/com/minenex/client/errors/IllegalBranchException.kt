package com.minenex.client.errors

/**
 * Thrown where a `when` over an enum's ordinal meets an ordinal that it has no branch for.
 */
class IllegalBranchException(branch: Int) : IllegalStateException("No branch for $branch")
