/*
 * Accepts an integer as a MatchFilter.MatchType value only if it is 0 through 6. Each case just
 * picks the matching constant, and the result is whether one was found. For example, 5 (EXACT)
 * gives true, while 7 or -1 gives false. INSTANCE is a shared instance for callers that need an
 * EnumValueVerifier.
 */
package com.minenex.client.measurement;

final class MatchTypeValidator implements EnumValueVerifier {
    static final EnumValueVerifier INSTANCE = new MatchTypeValidator();

    public MatchTypeValidator() {
    }

    public final boolean isInRange(int i) {
        MatchFilter.MatchType matchType;
        switch (i) {
            case 0:
                matchType = MatchFilter.MatchType.UNKNOWN_MATCH_TYPE;
                break;
            case 1:
                matchType = MatchFilter.MatchType.REGEXP;
                break;
            case 2:
                matchType = MatchFilter.MatchType.BEGINS_WITH;
                break;
            case 3:
                matchType = MatchFilter.MatchType.ENDS_WITH;
                break;
            case 4:
                matchType = MatchFilter.MatchType.PARTIAL;
                break;
            case 5:
                matchType = MatchFilter.MatchType.EXACT;
                break;
            case 6:
                matchType = MatchFilter.MatchType.IN_LIST;
                break;
            default:
                // Numbers outside 0 to 6 leave matchType null, so they are rejected.
                matchType = null;
                break;
        }
        return matchType != null;
    }
}
