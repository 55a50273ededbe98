/*
 * Empty marker type; HiltInjectedFragmentBase casts its generated component to it on attach.
 */
package com.minenex.client.hiltbase;

public interface FragmentComponent {
}
