// Part of the stand-in for the OneTrust headless SDK: the optional start parameters (none are set).
package com.lansano.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    public static class SdkParamsBuilder {
        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
