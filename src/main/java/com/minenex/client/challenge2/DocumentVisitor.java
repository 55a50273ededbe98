/*
 * One-method callback receiving a DocumentActivity through visitDocument and returning nothing.
 */
package com.minenex.client.challenge2;

import alnolia.client.minenex.com.campaign.presentation.ui.challenge.DocumentActivity;

public interface DocumentVisitor {
    void visitDocument(DocumentActivity documentActivity);
}
