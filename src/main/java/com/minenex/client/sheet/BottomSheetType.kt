package com.minenex.client.sheet

/** The frame a bottom sheet is shown in; passed to the sheet as the "BottomSheetType" argument. */
enum class BottomSheetType {
    DEFAULT,
    FEEDBACK,
    HOW_IT_WORKS
}
