/*
 * An empty concrete subclass of Glide's TransitionOptions that is typed so chained option calls
 * return this builder type.
 */
package com.minenex.client.imageloading;

import com.bumptech.glide.TransitionOptions;

public final class GlideRequestBuilder<TranscodeType> extends TransitionOptions<GlideRequestBuilder<TranscodeType>, TranscodeType> {
}
