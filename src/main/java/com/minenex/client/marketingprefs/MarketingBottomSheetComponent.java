package com.minenex.client.marketingprefs;

// Entry point for MarketingBottomSheetFragment; it declares no injection members.
public interface MarketingBottomSheetComponent  {
}
