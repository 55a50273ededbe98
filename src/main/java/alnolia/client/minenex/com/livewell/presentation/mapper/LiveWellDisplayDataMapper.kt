/*
 * Turns a LiveWellProgress into the LiveWellDisplayData that the presentation layer shows, through
 * a single map call. That call builds and returns one fixed object graph: a headline, a list of
 * two short strings, three DisplayTarget entries and six DisplayBadge entries, each badge carrying
 * its own BadgeImages. The class holds no fields, so calls share no state, need no order and give
 * equal results every time.
 */
package alnolia.client.minenex.com.livewell.presentation.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.livewell.domain.model.LiveWellProgress
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

class LiveWellDisplayDataMapper @Inject constructor() {

    // Returns fixed sample display data; the progress passed in is not read.
    fun map(data: LiveWellProgress): LiveWellDisplayData {
        return LiveWellDisplayData(
            "Getting there!\n10 portions away to win +100 points",
            listOf("10 portions", "+100 points"),
            listOf(
                LiveWellDisplayData.DisplayTarget(
                    true,
                    false, 10, 10,
                    LiveWellDisplayData.TrackerColorTheme.PURPLE_ON_WHITE, 50,
                    "a title for a target", "a description for a target"
                ),
                LiveWellDisplayData.DisplayTarget(
                    true,
                    false, 20, 20,
                    LiveWellDisplayData.TrackerColorTheme.GREEN_ON_WHITE, 100,
                    "a title for a target", "a description for a target"
                ),
                LiveWellDisplayData.DisplayTarget(
                    true,
                    false, 10, 10,
                    LiveWellDisplayData.TrackerColorTheme.YELLOW_ON_WHITE, 200,
                    "a title for a target", "a description for a target"
                ),
            ),
            listOf(
                LiveWellDisplayData.DisplayBadge(
                    true,
                    10, 10,
                    LiveWellDisplayData.BadgeColorTheme.PURPLE, 50,
                    LiveWellDisplayData.BadgeImages(
                        "",
                        "https://lh3.googleusercontent.com/J0apwnq0Dx77HM-ZHj60CQX4b1_-AerSzpZwwVLqeaL3xN_d5tWoyNcIchqHT35p3m7eY-w_9UZ7t_uzGpb69W3myYg6CxTYvR8mIWVTyoAP90f_iMneZN_7mxNpO4bbmt8CmQG7OWdGNfZ0Fu7IzfPxDdCBcZ6UwmchXyXYByCmyJVGq_8yEXnAjdEnlmDoNamXKTLb3cFRaqqQ0x3nWyGK0KtYvq-TL7n1_sWA2WAc51YMLvhoFDXP2HXRlky0SDWxk2ydvowl-15b65xBHjRQTqyQmHBrBMDVB75ThooPIRycUER7hBjAIin-Pswm7FDY5r72dCmslFnzzE-Ia2FWqg3khA3B8MpVXYWS5SJqIpJ4irkHAhq6pgviy_2pvrcEoYCEPabEdXXu74LR3docchsiEfpAskP_tPUc4JFI7x23SUP1VDNqWL24hi9OQW5eT6Zf4jMvruADsvaGdO7YzxtS80kBu3wUUPN0IURPgd1cJAH4yZzbx0ox2RNZGuiGHKStkID5drsqHmm6W1hE0nBIZk3gU_A7qjofJnxj892qM0rEITUSUVLgidAHpGvnwXLnk6zjdXzgcVVPhhkKmMdc3PfuM1dotid5ddmVPt4yQPQgQKLonfQc_ASNqIYc8ZtDKJwS5wqzKfEsPQOALZgULJOzkzxMkoRtPYVLnblTuMoga8qiGV3EQtY=s405-no?authuser=0",
                        "https://lh3.googleusercontent.com/J0apwnq0Dx77HM-ZHj60CQX4b1_-AerSzpZwwVLqeaL3xN_d5tWoyNcIchqHT35p3m7eY-w_9UZ7t_uzGpb69W3myYg6CxTYvR8mIWVTyoAP90f_iMneZN_7mxNpO4bbmt8CmQG7OWdGNfZ0Fu7IzfPxDdCBcZ6UwmchXyXYByCmyJVGq_8yEXnAjdEnlmDoNamXKTLb3cFRaqqQ0x3nWyGK0KtYvq-TL7n1_sWA2WAc51YMLvhoFDXP2HXRlky0SDWxk2ydvowl-15b65xBHjRQTqyQmHBrBMDVB75ThooPIRycUER7hBjAIin-Pswm7FDY5r72dCmslFnzzE-Ia2FWqg3khA3B8MpVXYWS5SJqIpJ4irkHAhq6pgviy_2pvrcEoYCEPabEdXXu74LR3docchsiEfpAskP_tPUc4JFI7x23SUP1VDNqWL24hi9OQW5eT6Zf4jMvruADsvaGdO7YzxtS80kBu3wUUPN0IURPgd1cJAH4yZzbx0ox2RNZGuiGHKStkID5drsqHmm6W1hE0nBIZk3gU_A7qjofJnxj892qM0rEITUSUVLgidAHpGvnwXLnk6zjdXzgcVVPhhkKmMdc3PfuM1dotid5ddmVPt4yQPQgQKLonfQc_ASNqIYc8ZtDKJwS5wqzKfEsPQOALZgULJOzkzxMkoRtPYVLnblTuMoga8qiGV3EQtY=s405-no?authuser=0",
                        "https://lh3.googleusercontent.com/s4ub2EDDhWP4p1Zz5ke8JrCVIideOtmkDNWVZkcNIxhBhnHFAwrlOqku7vLP8c2PnfPWEP8tZcte2Vs2QsKzR-LPtV5vhSQPVSI3k1vmQwEZphseCC3TYeATNE__sTZPGVelG42OqqIoBBfQPYHAlWJ7sXN00W4hJc81Y1ZGlvgvxfjE-sOMhz-Dmsdvg1y4WzrFYG0vlSb2yWrQE5Dy6_N3LUdBUtvW-KXC-xSnYttUKqoM-0ntt_ZuQtskFX5cX1wA_KJ0HzknUnIqcr9SJ4K_jlCO9leymAJvt-OXUQ7H0WFeM6eh9UIum21pknDm1OKSJMxIZHhqZG1PYR6BRFlTS8MqSwHpFgBLIFxUlHSb79xD9uLtKGAVlqrpo_QHDPE2ZUGOFSo-lyZWCH8GCAoY_BtK8A4XHZthpz9_ENVRFn33zJXcFPrU8GXofPHuKxvQ9Uw447CGxRJpjbkDff8M2rpneal6ZREipl_-lAmsKTTbSGtSTEyKNkcxjTctA7lTvDRimpnro9yFZb1O_MDj6_hbGr8I9XcEspX_VBCLxEzThP18CdadjgouFnuWtm8FPP88Dpbhdimi5Jf9IEPMOYXXWCafqY2Ab_GM8FPwCLFjkcz5_KROoq0144aGqodL8P0EPwfZ55ORhI0i297KQd8xVZW0Pgq4vsFoKBcY0oQSHLmLB3pSdgu6ViA=w654-h141-no?authuser=0"
                    ),
                    "You\u2019ve won \n\u201cBroc 'n' Roll\u201d \nbadge", ""
                ),
                LiveWellDisplayData.DisplayBadge(
                    true,
                    10, 10,
                    LiveWellDisplayData.BadgeColorTheme.YELLOW, 50,
                    LiveWellDisplayData.BadgeImages(
                        "",
                        "https://lh3.googleusercontent.com/LfLCL-p6Ke1NAFHhtI9kTKDx3DEY-jYLBEuVpWm07GWiaptn39U2OygBjLBEzpnod4nLw3GkkrpTnfqx9G20Ql_rZy-dv8Um1xopdbQPLJ0Wlt5RviNloPZuCgX5HNAsvv4lJeiqNfgsMkTX1PpevBB2C_oZa_QoxOYU9A5-pHsXJ5MxSI59RBakYeZo7dAkeFiK7_uZ_zKUa_q3wrhXvhDWTPO-UaGgjWQ9YzmESvqRo3QIjIyW-hwtU9WFAw7sfuUyFIuL5uch_k6PSRMOs8u5tAdnXTnV0bH9kOzutxukseAQVy2nCaSQWiXQClFxyI0s_zf6eGOlomT2JuTTHHm6EtP7m9QWzltf5T17EpXSNLXUEgZAx-NpZcHQ4OB0RkPXabAkNSESFBiysdKQaTQVj42urxipglrEBkltdC0auib8DLxzCpUvv4va1oHiiH1bcwz1_6eUH5z6Lg_iyoXuOt4Fh08upimiYMmaKToVe0qLr_6VX3oddVkscG1PhW5Dy6_14UOsUl6B1xAla9sRMyGH4aPCcXBWdXIWbYh9G6vZNmPZFQKf2AF5GR2i4zS8oMGX_CrDNbjFFyP3uFln6uY4GgaWT6MgsErY0H9xP0VF8jByjFtaYE1kptCnxP-tNKRZmJUylivTk_bCl9DXajKYWfe5aeIaitAMA70hlhAoWl0wCEfukBv-VOY=s405-no?authuser=0",
                        "https://lh3.googleusercontent.com/LfLCL-p6Ke1NAFHhtI9kTKDx3DEY-jYLBEuVpWm07GWiaptn39U2OygBjLBEzpnod4nLw3GkkrpTnfqx9G20Ql_rZy-dv8Um1xopdbQPLJ0Wlt5RviNloPZuCgX5HNAsvv4lJeiqNfgsMkTX1PpevBB2C_oZa_QoxOYU9A5-pHsXJ5MxSI59RBakYeZo7dAkeFiK7_uZ_zKUa_q3wrhXvhDWTPO-UaGgjWQ9YzmESvqRo3QIjIyW-hwtU9WFAw7sfuUyFIuL5uch_k6PSRMOs8u5tAdnXTnV0bH9kOzutxukseAQVy2nCaSQWiXQClFxyI0s_zf6eGOlomT2JuTTHHm6EtP7m9QWzltf5T17EpXSNLXUEgZAx-NpZcHQ4OB0RkPXabAkNSESFBiysdKQaTQVj42urxipglrEBkltdC0auib8DLxzCpUvv4va1oHiiH1bcwz1_6eUH5z6Lg_iyoXuOt4Fh08upimiYMmaKToVe0qLr_6VX3oddVkscG1PhW5Dy6_14UOsUl6B1xAla9sRMyGH4aPCcXBWdXIWbYh9G6vZNmPZFQKf2AF5GR2i4zS8oMGX_CrDNbjFFyP3uFln6uY4GgaWT6MgsErY0H9xP0VF8jByjFtaYE1kptCnxP-tNKRZmJUylivTk_bCl9DXajKYWfe5aeIaitAMA70hlhAoWl0wCEfukBv-VOY=s405-no?authuser=0",
                        "https://lh3.googleusercontent.com/s4ub2EDDhWP4p1Zz5ke8JrCVIideOtmkDNWVZkcNIxhBhnHFAwrlOqku7vLP8c2PnfPWEP8tZcte2Vs2QsKzR-LPtV5vhSQPVSI3k1vmQwEZphseCC3TYeATNE__sTZPGVelG42OqqIoBBfQPYHAlWJ7sXN00W4hJc81Y1ZGlvgvxfjE-sOMhz-Dmsdvg1y4WzrFYG0vlSb2yWrQE5Dy6_N3LUdBUtvW-KXC-xSnYttUKqoM-0ntt_ZuQtskFX5cX1wA_KJ0HzknUnIqcr9SJ4K_jlCO9leymAJvt-OXUQ7H0WFeM6eh9UIum21pknDm1OKSJMxIZHhqZG1PYR6BRFlTS8MqSwHpFgBLIFxUlHSb79xD9uLtKGAVlqrpo_QHDPE2ZUGOFSo-lyZWCH8GCAoY_BtK8A4XHZthpz9_ENVRFn33zJXcFPrU8GXofPHuKxvQ9Uw447CGxRJpjbkDff8M2rpneal6ZREipl_-lAmsKTTbSGtSTEyKNkcxjTctA7lTvDRimpnro9yFZb1O_MDj6_hbGr8I9XcEspX_VBCLxEzThP18CdadjgouFnuWtm8FPP88Dpbhdimi5Jf9IEPMOYXXWCafqY2Ab_GM8FPwCLFjkcz5_KROoq0144aGqodL8P0EPwfZ55ORhI0i297KQd8xVZW0Pgq4vsFoKBcY0oQSHLmLB3pSdgu6ViA=w654-h141-no?authuser=0"
                    ),
                    "Product 2", "some description 2"
                ),
                LiveWellDisplayData.DisplayBadge(
                    false,
                    0, 10,
                    LiveWellDisplayData.BadgeColorTheme.GREEN, 50,
                    LiveWellDisplayData.BadgeImages(
                        "",
                        "https://lh3.googleusercontent.com/1dpmk6_1io8zPrWiZ9q4lHv1dMJTj44RWRGlw9S2m_Eh2tVwRca9ZpLVZP8m2j1PiuLQc8j8Dqtsy0efYRjgYqN98zFQGJ3gzjBBQyzMk5BS-Mtmb_CQZlSFOdmFOfH84AgmUlWZc6rShDSPjWDrbD04lA0Ox_WJn_QO9uG7EZWxZDz_XoTJ19MTOT23-dQQDeTf3kz-wXip3ercXL5YP_0MuFxVS2w8h8B9Gt-_Vp8DPhB-C18c_sOzSp9FcELUzBPzOVcFICQ2nSEFb5Zrk3PjViQ-G0wPVCztHz4yi-hXQ8UjYJ7NJ23eFkU4UszRkQd81J9Yy6_p2btPZMuiYstzaXPj6q44xSYha7c7HNmxtp2pFA9wr27qgWMs10oep2JO2T208jENQ45pAtMZathl48ihw2J_BBeQFJBo70DuhOyBvVkN0fg5L9LPslQMmenr1HOIg9pW2wB1UBW-EJS4G7fG9GnG1HyMG3zEbgFxJuo59S2b_MfjDLHB0paFPwLNlV_CvkWWywwzxmkdhzu7DaSbALIQE8INEDUREEAsQ4oH8dreaxu1cC-0Qkb-GDPX81KgbgP9sVtlmKo_s-F9bfgcOGDmqrRHhLcC0gEqHsER-I72T9WXyerqOjNdLguhSyYQBuTJcFtyT5MDEB2iQ4DdoI2Ixx48oMAcuXpXZxnZKpLgshw59Zn3lqM=w420-h405-no?authuser=0",
                        "https://lh3.googleusercontent.com/1dpmk6_1io8zPrWiZ9q4lHv1dMJTj44RWRGlw9S2m_Eh2tVwRca9ZpLVZP8m2j1PiuLQc8j8Dqtsy0efYRjgYqN98zFQGJ3gzjBBQyzMk5BS-Mtmb_CQZlSFOdmFOfH84AgmUlWZc6rShDSPjWDrbD04lA0Ox_WJn_QO9uG7EZWxZDz_XoTJ19MTOT23-dQQDeTf3kz-wXip3ercXL5YP_0MuFxVS2w8h8B9Gt-_Vp8DPhB-C18c_sOzSp9FcELUzBPzOVcFICQ2nSEFb5Zrk3PjViQ-G0wPVCztHz4yi-hXQ8UjYJ7NJ23eFkU4UszRkQd81J9Yy6_p2btPZMuiYstzaXPj6q44xSYha7c7HNmxtp2pFA9wr27qgWMs10oep2JO2T208jENQ45pAtMZathl48ihw2J_BBeQFJBo70DuhOyBvVkN0fg5L9LPslQMmenr1HOIg9pW2wB1UBW-EJS4G7fG9GnG1HyMG3zEbgFxJuo59S2b_MfjDLHB0paFPwLNlV_CvkWWywwzxmkdhzu7DaSbALIQE8INEDUREEAsQ4oH8dreaxu1cC-0Qkb-GDPX81KgbgP9sVtlmKo_s-F9bfgcOGDmqrRHhLcC0gEqHsER-I72T9WXyerqOjNdLguhSyYQBuTJcFtyT5MDEB2iQ4DdoI2Ixx48oMAcuXpXZxnZKpLgshw59Zn3lqM=w420-h405-no?authuser=0",
                        "https://lh3.googleusercontent.com/s4ub2EDDhWP4p1Zz5ke8JrCVIideOtmkDNWVZkcNIxhBhnHFAwrlOqku7vLP8c2PnfPWEP8tZcte2Vs2QsKzR-LPtV5vhSQPVSI3k1vmQwEZphseCC3TYeATNE__sTZPGVelG42OqqIoBBfQPYHAlWJ7sXN00W4hJc81Y1ZGlvgvxfjE-sOMhz-Dmsdvg1y4WzrFYG0vlSb2yWrQE5Dy6_N3LUdBUtvW-KXC-xSnYttUKqoM-0ntt_ZuQtskFX5cX1wA_KJ0HzknUnIqcr9SJ4K_jlCO9leymAJvt-OXUQ7H0WFeM6eh9UIum21pknDm1OKSJMxIZHhqZG1PYR6BRFlTS8MqSwHpFgBLIFxUlHSb79xD9uLtKGAVlqrpo_QHDPE2ZUGOFSo-lyZWCH8GCAoY_BtK8A4XHZthpz9_ENVRFn33zJXcFPrU8GXofPHuKxvQ9Uw447CGxRJpjbkDff8M2rpneal6ZREipl_-lAmsKTTbSGtSTEyKNkcxjTctA7lTvDRimpnro9yFZb1O_MDj6_hbGr8I9XcEspX_VBCLxEzThP18CdadjgouFnuWtm8FPP88Dpbhdimi5Jf9IEPMOYXXWCafqY2Ab_GM8FPwCLFjkcz5_KROoq0144aGqodL8P0EPwfZ55ORhI0i297KQd8xVZW0Pgq4vsFoKBcY0oQSHLmLB3pSdgu6ViA=w654-h141-no?authuser=0"
                    ),
                    "Product 3", "some description 3"
                ),
                LiveWellDisplayData.DisplayBadge(
                    false,
                    3, 10,
                    LiveWellDisplayData.BadgeColorTheme.RED, 50,
                    LiveWellDisplayData.BadgeImages(
                        "",
                        "https://lh3.googleusercontent.com/1dpmk6_1io8zPrWiZ9q4lHv1dMJTj44RWRGlw9S2m_Eh2tVwRca9ZpLVZP8m2j1PiuLQc8j8Dqtsy0efYRjgYqN98zFQGJ3gzjBBQyzMk5BS-Mtmb_CQZlSFOdmFOfH84AgmUlWZc6rShDSPjWDrbD04lA0Ox_WJn_QO9uG7EZWxZDz_XoTJ19MTOT23-dQQDeTf3kz-wXip3ercXL5YP_0MuFxVS2w8h8B9Gt-_Vp8DPhB-C18c_sOzSp9FcELUzBPzOVcFICQ2nSEFb5Zrk3PjViQ-G0wPVCztHz4yi-hXQ8UjYJ7NJ23eFkU4UszRkQd81J9Yy6_p2btPZMuiYstzaXPj6q44xSYha7c7HNmxtp2pFA9wr27qgWMs10oep2JO2T208jENQ45pAtMZathl48ihw2J_BBeQFJBo70DuhOyBvVkN0fg5L9LPslQMmenr1HOIg9pW2wB1UBW-EJS4G7fG9GnG1HyMG3zEbgFxJuo59S2b_MfjDLHB0paFPwLNlV_CvkWWywwzxmkdhzu7DaSbALIQE8INEDUREEAsQ4oH8dreaxu1cC-0Qkb-GDPX81KgbgP9sVtlmKo_s-F9bfgcOGDmqrRHhLcC0gEqHsER-I72T9WXyerqOjNdLguhSyYQBuTJcFtyT5MDEB2iQ4DdoI2Ixx48oMAcuXpXZxnZKpLgshw59Zn3lqM=w420-h405-no?authuser=0",
                        "https://lh3.googleusercontent.com/1dpmk6_1io8zPrWiZ9q4lHv1dMJTj44RWRGlw9S2m_Eh2tVwRca9ZpLVZP8m2j1PiuLQc8j8Dqtsy0efYRjgYqN98zFQGJ3gzjBBQyzMk5BS-Mtmb_CQZlSFOdmFOfH84AgmUlWZc6rShDSPjWDrbD04lA0Ox_WJn_QO9uG7EZWxZDz_XoTJ19MTOT23-dQQDeTf3kz-wXip3ercXL5YP_0MuFxVS2w8h8B9Gt-_Vp8DPhB-C18c_sOzSp9FcELUzBPzOVcFICQ2nSEFb5Zrk3PjViQ-G0wPVCztHz4yi-hXQ8UjYJ7NJ23eFkU4UszRkQd81J9Yy6_p2btPZMuiYstzaXPj6q44xSYha7c7HNmxtp2pFA9wr27qgWMs10oep2JO2T208jENQ45pAtMZathl48ihw2J_BBeQFJBo70DuhOyBvVkN0fg5L9LPslQMmenr1HOIg9pW2wB1UBW-EJS4G7fG9GnG1HyMG3zEbgFxJuo59S2b_MfjDLHB0paFPwLNlV_CvkWWywwzxmkdhzu7DaSbALIQE8INEDUREEAsQ4oH8dreaxu1cC-0Qkb-GDPX81KgbgP9sVtlmKo_s-F9bfgcOGDmqrRHhLcC0gEqHsER-I72T9WXyerqOjNdLguhSyYQBuTJcFtyT5MDEB2iQ4DdoI2Ixx48oMAcuXpXZxnZKpLgshw59Zn3lqM=w420-h405-no?authuser=0",
                        "https://lh3.googleusercontent.com/s4ub2EDDhWP4p1Zz5ke8JrCVIideOtmkDNWVZkcNIxhBhnHFAwrlOqku7vLP8c2PnfPWEP8tZcte2Vs2QsKzR-LPtV5vhSQPVSI3k1vmQwEZphseCC3TYeATNE__sTZPGVelG42OqqIoBBfQPYHAlWJ7sXN00W4hJc81Y1ZGlvgvxfjE-sOMhz-Dmsdvg1y4WzrFYG0vlSb2yWrQE5Dy6_N3LUdBUtvW-KXC-xSnYttUKqoM-0ntt_ZuQtskFX5cX1wA_KJ0HzknUnIqcr9SJ4K_jlCO9leymAJvt-OXUQ7H0WFeM6eh9UIum21pknDm1OKSJMxIZHhqZG1PYR6BRFlTS8MqSwHpFgBLIFxUlHSb79xD9uLtKGAVlqrpo_QHDPE2ZUGOFSo-lyZWCH8GCAoY_BtK8A4XHZthpz9_ENVRFn33zJXcFPrU8GXofPHuKxvQ9Uw447CGxRJpjbkDff8M2rpneal6ZREipl_-lAmsKTTbSGtSTEyKNkcxjTctA7lTvDRimpnro9yFZb1O_MDj6_hbGr8I9XcEspX_VBCLxEzThP18CdadjgouFnuWtm8FPP88Dpbhdimi5Jf9IEPMOYXXWCafqY2Ab_GM8FPwCLFjkcz5_KROoq0144aGqodL8P0EPwfZ55ORhI0i297KQd8xVZW0Pgq4vsFoKBcY0oQSHLmLB3pSdgu6ViA=w654-h141-no?authuser=0"
                    ),
                    "Product 4", "some description 4"
                ),
                LiveWellDisplayData.DisplayBadge(
                    false,
                    9, 10,
                    LiveWellDisplayData.BadgeColorTheme.YELLOW, 50,
                    LiveWellDisplayData.BadgeImages(
                        "",
                        "https://lh3.googleusercontent.com/D8aHg1yVVSc4emWNdE6cjR_EYit2qjnyocj259KXGuNQ6_w1eGbWXt6YO_g5bzKChiJ2J6Nd-IvzJAmYaehXGfWLIp14LIGJ2UniLle6Va0z9GH2Hxzcqm0CyCoUnZDx613afU7D-dKSiC3GJQHj-AHLYID7WxAysjhBAOK0x3-0u0gXPzIokK33ejFuj946oJojvSLWTFO8tT3-zDs4lu3wIXyywuvaurt4Unnx4LRxGY6BcO4Deugm_u9PobzemTO6ZrYYehPI3cy4-n5LudQJEOACwCQ9BP4pJLVaqZvSJ0GD3gfOs0j_uluQeu2mT4GycA6RRpM5YF0lDwPcqTX9msCxa7jbRdmO1Kt1ZXhg637bnlMExomLBmyj7xXC5ygjyiIoXsdCrL6ryrs4o66P_ikasWmrndpuPAkOUE7Ni_UHG2zUbe2Wp8MUXHdLNqdvmh4oJA2fhNWnjhoQaTsGfa1lohbcgL7AAGX_NE7F4aJ2CcPKWmxMziHgs9TczvNmkVGQHrVe-4yI79F0xlzuL240e7xCe0yg-8zlxNd_rKf4f63EvugAQUbwx8nKTyIWY_SXCLICafQN3qUCjmhK9XQqdYAkxgjYJYYwleCaOg4fzvIg0YQGUrn-8WzGH5Pg9Hdi5RdIh7XErBMAbxE8be9Y_V9S4GVWL4ToKTOeEAZq8bCn55Rjo41wjfU=s405-no?authuser=0",
                        "https://lh3.googleusercontent.com/D8aHg1yVVSc4emWNdE6cjR_EYit2qjnyocj259KXGuNQ6_w1eGbWXt6YO_g5bzKChiJ2J6Nd-IvzJAmYaehXGfWLIp14LIGJ2UniLle6Va0z9GH2Hxzcqm0CyCoUnZDx613afU7D-dKSiC3GJQHj-AHLYID7WxAysjhBAOK0x3-0u0gXPzIokK33ejFuj946oJojvSLWTFO8tT3-zDs4lu3wIXyywuvaurt4Unnx4LRxGY6BcO4Deugm_u9PobzemTO6ZrYYehPI3cy4-n5LudQJEOACwCQ9BP4pJLVaqZvSJ0GD3gfOs0j_uluQeu2mT4GycA6RRpM5YF0lDwPcqTX9msCxa7jbRdmO1Kt1ZXhg637bnlMExomLBmyj7xXC5ygjyiIoXsdCrL6ryrs4o66P_ikasWmrndpuPAkOUE7Ni_UHG2zUbe2Wp8MUXHdLNqdvmh4oJA2fhNWnjhoQaTsGfa1lohbcgL7AAGX_NE7F4aJ2CcPKWmxMziHgs9TczvNmkVGQHrVe-4yI79F0xlzuL240e7xCe0yg-8zlxNd_rKf4f63EvugAQUbwx8nKTyIWY_SXCLICafQN3qUCjmhK9XQqdYAkxgjYJYYwleCaOg4fzvIg0YQGUrn-8WzGH5Pg9Hdi5RdIh7XErBMAbxE8be9Y_V9S4GVWL4ToKTOeEAZq8bCn55Rjo41wjfU=s405-no?authuser=0",
                        "https://lh3.googleusercontent.com/s4ub2EDDhWP4p1Zz5ke8JrCVIideOtmkDNWVZkcNIxhBhnHFAwrlOqku7vLP8c2PnfPWEP8tZcte2Vs2QsKzR-LPtV5vhSQPVSI3k1vmQwEZphseCC3TYeATNE__sTZPGVelG42OqqIoBBfQPYHAlWJ7sXN00W4hJc81Y1ZGlvgvxfjE-sOMhz-Dmsdvg1y4WzrFYG0vlSb2yWrQE5Dy6_N3LUdBUtvW-KXC-xSnYttUKqoM-0ntt_ZuQtskFX5cX1wA_KJ0HzknUnIqcr9SJ4K_jlCO9leymAJvt-OXUQ7H0WFeM6eh9UIum21pknDm1OKSJMxIZHhqZG1PYR6BRFlTS8MqSwHpFgBLIFxUlHSb79xD9uLtKGAVlqrpo_QHDPE2ZUGOFSo-lyZWCH8GCAoY_BtK8A4XHZthpz9_ENVRFn33zJXcFPrU8GXofPHuKxvQ9Uw447CGxRJpjbkDff8M2rpneal6ZREipl_-lAmsKTTbSGtSTEyKNkcxjTctA7lTvDRimpnro9yFZb1O_MDj6_hbGr8I9XcEspX_VBCLxEzThP18CdadjgouFnuWtm8FPP88Dpbhdimi5Jf9IEPMOYXXWCafqY2Ab_GM8FPwCLFjkcz5_KROoq0144aGqodL8P0EPwfZ55ORhI0i297KQd8xVZW0Pgq4vsFoKBcY0oQSHLmLB3pSdgu6ViA=w654-h141-no?authuser=0"
                    ),
                    "Product 5", "some description 5"
                ),
                LiveWellDisplayData.DisplayBadge(
                    false,
                    3, 10,
                    LiveWellDisplayData.BadgeColorTheme.PURPLE, 50,
                    LiveWellDisplayData.BadgeImages(
                        "",
                        "https://lh3.googleusercontent.com/gG5yI-_gpTYPF2n588HND_RcmXu6RxhGB9HzgCpRKg04spObMkcnKQqj43YIlm3SqKs03NriWZ4087yt0I3ubMtCu2hIX5ydgmDcQ6Dojbff173XBOJfioBs-3Cvbn3adduJNZ1Sn0RFymatSz9ax3Xe6Y-VFwlyptbDyYXTOMkSORc0gR-EzPtcqFdBHsG3SIk66eo193wH3TTRnBxuW9EwwyEvQ6pOnXxi43vA5D4qVcyzrqXC-Y5TlWe30OOQVXqtcieK0eanSvjc3BiMEZqsIXqvTdmRvE3O2iIdBN9QCDIVJ1y5RDVKPYYbGNS3wDITIs7ZAJxgGw8kW2w1kVNjbW_Nqb4goxhEWIW_8QBIzCwIQ2kIbXY84bDy5XLCsImic8S5N6Xvo6lZjnM16US8tIy75cbAK6ZTV9wqCYbmAoImRBXwRs2l4zE1Vjq6F2ngBYzm2DRsE7wznLovcvxZ7v0pUf6P_yBx-YiNKoJG_dcPddS5weXpERDZFm0flb7RocMUWItXgwqYxFoUOZJDGuGwAM7IhJm13q2wU4Iap9-gYYEN8HwETQ4rXEe-zdIePArkG5yR41JngDuP0YNJKOmhk7vAx0sfJLNPWlBQm9MNBWXYfHJBnGb1CYCeu9LeuxXEytp9Rg-kFwXfOBYz_QmUQpJQ4nVM1RnMql7kA2w8brMrWr0M-7kIYX4=s405-no?authuser=0",
                        "https://lh3.googleusercontent.com/gG5yI-_gpTYPF2n588HND_RcmXu6RxhGB9HzgCpRKg04spObMkcnKQqj43YIlm3SqKs03NriWZ4087yt0I3ubMtCu2hIX5ydgmDcQ6Dojbff173XBOJfioBs-3Cvbn3adduJNZ1Sn0RFymatSz9ax3Xe6Y-VFwlyptbDyYXTOMkSORc0gR-EzPtcqFdBHsG3SIk66eo193wH3TTRnBxuW9EwwyEvQ6pOnXxi43vA5D4qVcyzrqXC-Y5TlWe30OOQVXqtcieK0eanSvjc3BiMEZqsIXqvTdmRvE3O2iIdBN9QCDIVJ1y5RDVKPYYbGNS3wDITIs7ZAJxgGw8kW2w1kVNjbW_Nqb4goxhEWIW_8QBIzCwIQ2kIbXY84bDy5XLCsImic8S5N6Xvo6lZjnM16US8tIy75cbAK6ZTV9wqCYbmAoImRBXwRs2l4zE1Vjq6F2ngBYzm2DRsE7wznLovcvxZ7v0pUf6P_yBx-YiNKoJG_dcPddS5weXpERDZFm0flb7RocMUWItXgwqYxFoUOZJDGuGwAM7IhJm13q2wU4Iap9-gYYEN8HwETQ4rXEe-zdIePArkG5yR41JngDuP0YNJKOmhk7vAx0sfJLNPWlBQm9MNBWXYfHJBnGb1CYCeu9LeuxXEytp9Rg-kFwXfOBYz_QmUQpJQ4nVM1RnMql7kA2w8brMrWr0M-7kIYX4=s405-no?authuser=0",
                        "https://lh3.googleusercontent.com/s4ub2EDDhWP4p1Zz5ke8JrCVIideOtmkDNWVZkcNIxhBhnHFAwrlOqku7vLP8c2PnfPWEP8tZcte2Vs2QsKzR-LPtV5vhSQPVSI3k1vmQwEZphseCC3TYeATNE__sTZPGVelG42OqqIoBBfQPYHAlWJ7sXN00W4hJc81Y1ZGlvgvxfjE-sOMhz-Dmsdvg1y4WzrFYG0vlSb2yWrQE5Dy6_N3LUdBUtvW-KXC-xSnYttUKqoM-0ntt_ZuQtskFX5cX1wA_KJ0HzknUnIqcr9SJ4K_jlCO9leymAJvt-OXUQ7H0WFeM6eh9UIum21pknDm1OKSJMxIZHhqZG1PYR6BRFlTS8MqSwHpFgBLIFxUlHSb79xD9uLtKGAVlqrpo_QHDPE2ZUGOFSo-lyZWCH8GCAoY_BtK8A4XHZthpz9_ENVRFn33zJXcFPrU8GXofPHuKxvQ9Uw447CGxRJpjbkDff8M2rpneal6ZREipl_-lAmsKTTbSGtSTEyKNkcxjTctA7lTvDRimpnro9yFZb1O_MDj6_hbGr8I9XcEspX_VBCLxEzThP18CdadjgouFnuWtm8FPP88Dpbhdimi5Jf9IEPMOYXXWCafqY2Ab_GM8FPwCLFjkcz5_KROoq0144aGqodL8P0EPwfZ55ORhI0i297KQd8xVZW0Pgq4vsFoKBcY0oQSHLmLB3pSdgu6ViA=w654-h141-no?authuser=0"
                    ),
                    "Product 6", "some description 6"
                )
            )
        )
    }
}
