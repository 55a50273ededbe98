package com.minenex.client.registration3;

/**
 * The fragment component type that HiltBottomSheetFragment checks on attach; BusinessTypeSheetFragment
 * has nothing injected, so it declares no method.
 */
public interface BusinessTypeSheetFragmentComponent {
}
