/*
 * One-method callback receiving a FeedbackActivity through visitFeedback and returning nothing.
 */
package com.minenex.client.challenge2;

import alnolia.client.minenex.com.campaign.presentation.ui.challenge.FeedbackActivity;

public interface FeedbackVisitor {
    void visitFeedback(FeedbackActivity feedbackActivity);
}
