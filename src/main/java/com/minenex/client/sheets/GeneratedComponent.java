package com.minenex.client.sheets;

/**
 * Empty marker interface. InjectableBottomSheetFragment casts the result of generatedComponent() to it.
 */
public interface GeneratedComponent {
}
