package com.minenex.client.hilt;

/**
 * Declares no methods; it is only the cast target in UnlinkBottomSheetBase.onAttach.
 */
public interface UnlinkBottomSheetEntryPoint {
}
