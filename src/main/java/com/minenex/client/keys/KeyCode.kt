/*
 * Wraps a Long key code in an inline value class, with a few named codes on its companion object,
 * each from one CommonUtils.packDimension call. The companion's property initializers and init
 * blocks form one sequence that runs top to bottom, once, on first access. Reading any named code
 * therefore also runs every unnamed call in the listing. The wrapper holds only the Long and
 * reports it through toString.
 */
package com.minenex.client.keys

import com.minenex.client.common.CommonUtils
import com.minenex.client.util2.ViewUtils

/**
 * As a value class, two instances are equal exactly when their code values match, and the Long is
 * usually passed without boxing.
 */
@JvmInline
value class KeyCode(private val code: Long) {
    /**
     * Every initializer below runs once, in the written order, so moving an init block past a
     * property moves its calls to after that property's value is computed.
     */
    companion object {
        // Codes computed here without a property are not stored.
        init {
            CommonUtils.packDimension(0)
            CommonUtils.packDimension(1)
            CommonUtils.packDimension(2)
            CommonUtils.packDimension(3)
        }

        val BACK = CommonUtils.packDimension(4)

        init {
            // Each ViewUtils.packDimensions call takes five integers, and the arguments are not in
            // numeric order across calls, as 5 follows 283 here.
            ViewUtils.packDimensions(259, 260, 261, 262, 263)
            ViewUtils.packDimensions(280, 281, 282, 283, 5)
            CommonUtils.packDimension(6)
        }

        /**
         * The five DPAD codes use consecutive inputs 19 through 23.
         */
        val DPAD_UP = CommonUtils.packDimension(19)
        val DPAD_DOWN = CommonUtils.packDimension(20)
        val DPAD_LEFT = CommonUtils.packDimension(21)
        val DPAD_RIGHT = CommonUtils.packDimension(22)
        val DPAD_CENTER = CommonUtils.packDimension(23)

        init {
            // Inputs here are mixed: 268 to 271 sit beside 24, and later rows run mostly from 25
            // to 59 in steps of one, with 81, 69 and 70 interleaved.
            ViewUtils.packDimensions(268, 269, 270, 271, 24)
            ViewUtils.packDimensions(25, 26, 27, 28, 7)
            ViewUtils.packDimensions(8, 9, 10, 11, 12)
            ViewUtils.packDimensions(13, 14, 15, 16, 81)
            ViewUtils.packDimensions(69, 17, 70, 18, 29)
            ViewUtils.packDimensions(30, 31, 32, 33, 34)
            ViewUtils.packDimensions(35, 36, 37, 38, 39)
            ViewUtils.packDimensions(40, 41, 42, 43, 44)
            ViewUtils.packDimensions(45, 46, 47, 48, 49)
            ViewUtils.packDimensions(50, 51, 52, 53, 54)
            ViewUtils.packDimensions(55, 56, 57, 58, 59)
            CommonUtils.packDimension(60)
        }

        val TAB = CommonUtils.packDimension(61)

        init {
            CommonUtils.packDimension(62)
            CommonUtils.packDimension(63)
            CommonUtils.packDimension(64)
            CommonUtils.packDimension(65)
        }

        val ENTER = CommonUtils.packDimension(66)

        init {
            CommonUtils.packDimension(67)
            CommonUtils.packDimension(112)
        }

        /**
         * ESCAPE's input 111 is passed after 112, which ran in the block above, since only the
         * listed order decides when each call runs.
         */
        val ESCAPE = CommonUtils.packDimension(111)

        init {
            ViewUtils.packDimensions(113, 114, 115, 116, 117)
            ViewUtils.packDimensions(118, 119, 120, 121, 122)
            ViewUtils.packDimensions(123, 124, 277, 278, 279)
            ViewUtils.packDimensions(68, 71, 72, 76, 73)
            ViewUtils.packDimensions(74, 75, 77, 78, 79)
            CommonUtils.packDimension(80)
            CommonUtils.packDimension(82)
            CommonUtils.packDimension(83)
            CommonUtils.packDimension(84)
        }

        val PAGE_UP = CommonUtils.packDimension(92)
        val PAGE_DOWN = CommonUtils.packDimension(93)

        init {
            ViewUtils.packDimensions(94, 95, 96, 97, 98)
            ViewUtils.packDimensions(99, 100, 101, 102, 103)
            ViewUtils.packDimensions(104, 105, 106, 107, 108)
            ViewUtils.packDimensions(109, 110, 188, 189, 190)
            ViewUtils.packDimensions(191, 192, 193, 194, 195)
            ViewUtils.packDimensions(196, 197, 198, 199, 200)
            ViewUtils.packDimensions(201, 202, 203, 125, 131)
            ViewUtils.packDimensions(132, 133, 134, 135, 136)
            ViewUtils.packDimensions(137, 138, 139, 140, 141)
            ViewUtils.packDimensions(142, 143, 144, 145, 146)
            ViewUtils.packDimensions(147, 148, 149, 150, 151)
            ViewUtils.packDimensions(152, 153, 154, 155, 156)
            CommonUtils.packDimension(157)
            CommonUtils.packDimension(158)
            CommonUtils.packDimension(159)
        }

        /**
         * NUMPAD_ENTER is the last named code, and the calls after it run only as part of
         * companion initialization.
         */
        val NUMPAD_ENTER = CommonUtils.packDimension(160)

        init {
            ViewUtils.packDimensions(161, 162, 163, 126, 127)
            ViewUtils.packDimensions(85, 86, 130, 87, 88)
            ViewUtils.packDimensions(89, 90, 128, 222, 129)
            ViewUtils.packDimensions(226, 272, 273, 274, 275)
            ViewUtils.packDimensions(91, 164, 165, 166, 167)
            ViewUtils.packDimensions(168, 169, 170, 171, 172)
            ViewUtils.packDimensions(173, 174, 175, 176, 177)
            ViewUtils.packDimensions(178, 179, 180, 181, 182)
            ViewUtils.packDimensions(183, 184, 185, 186, 187)
            ViewUtils.packDimensions(204, 205, 206, 207, 208)
            ViewUtils.packDimensions(209, 210, 211, 212, 213)
            ViewUtils.packDimensions(214, 215, 216, 217, 218)
            ViewUtils.packDimensions(219, 220, 221, 223, 224)
            ViewUtils.packDimensions(276, 225, 229, 230, 231)
            ViewUtils.packDimensions(232, 233, 234, 235, 236)
            ViewUtils.packDimensions(237, 238, 239, 240, 241)
            ViewUtils.packDimensions(242, 243, 244, 245, 246)
            ViewUtils.packDimensions(247, 248, 249, 250, 251)
            ViewUtils.packDimensions(252, 253, 254, 255, 256)
            ViewUtils.packDimensions(257, 258, 264, 265, 266)
            ViewUtils.packDimensions(267, 284, 285, 286, 287)
            CommonUtils.packDimension(288)
        }
    }

    /**
     * Prints the raw Long, so KeyCode(5L) gives Key code: 5.
     */
    override fun toString() = "Key code: $code"
}
