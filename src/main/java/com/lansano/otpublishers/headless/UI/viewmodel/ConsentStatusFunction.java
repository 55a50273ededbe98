/*
 * Wraps the getConsentStatus method of a b instance as a one-argument Kotlin function. invoke
 * takes an SDK id string and returns, boxed as an Integer, what the receiver's
 * OTPublishersHeadlessSDK field f reports for it.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class ConsentStatusFunction extends FunctionReferenceImpl implements Function1 {
    public ConsentStatusFunction(Object viewModel) {
        // Arity 1, the receiver, the owner class, the method name and its JVM signature (a String
        // in, an int out).
        super(1, viewModel, b.class, "getConsentStatus", "getConsentStatus(Ljava/lang/String;)I", 0);
    }

    @Override
    public final Object invoke(Object value) {
        String p0 = (String) value;
        Intrinsics.checkNotNullParameter(p0, "p0");
        b viewModel = (b) this.receiver;
        // Dereferences the receiver, so a null receiver fails here before f is read.
        viewModel.getClass();
        OTPublishersHeadlessSDK oTPublishersHeadlessSDK = viewModel.f;
        Intrinsics.checkNotNull(oTPublishersHeadlessSDK);
        int consentStatus = oTPublishersHeadlessSDK.getConsentStatusForSDKId(p0);
        return consentStatus;
    }
}
