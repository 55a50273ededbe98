/*
 * Declares no methods; InjectableFragmentD casts its generated component to this type as a check.
 */
package com.minenex.client.hilt;

public interface ComponentEntryPointI {
}
