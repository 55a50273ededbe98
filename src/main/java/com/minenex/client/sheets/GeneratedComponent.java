package com.minenex.client.sheets;

/**
 * Empty marker interface. InjectableBottomSheetFragment casts the result of j() to it.
 */
public interface GeneratedComponent {
}
