/*
 * Maps server-supplied alignment and decoration names to subtitle enums, and builds a message when
 * a web view fails to load. Both parsers match exact uppercase names and fall back instead of
 * throwing on unknown input, so bad server data degrades to defaults.
 */
package com.minenex.client.consent;

import android.webkit.WebResourceRequest;

import com.minenex.client.display2.SubtitleStyle;
import com.minenex.client.display2.TextAlignment;
import com.minenex.client.webview.ErrorHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The pods' subtitle style and alignment from the server's names, and the web views' load-error
 * handler. The library code that R8 had merged into this class stands in ConsentHelperLibraryParts.
 */
public final class ConsentHelper implements ErrorHandler {

    /**
     * A null argument throws before any matching. The hash picks a case and equals confirms the
     * text, so a string that only shares a hash still gets CENTER; lower-case "right", for
     * instance, falls to the default and yields CENTER.
     */
    public TextAlignment parseTextAlign(String alignment) {
        TextAlignment result;
        Intrinsics.checkNotNullParameter(alignment, "subtitleAlignment");
        switch(alignment.hashCode()) {
            case 2332679:
                result = (alignment.equals("LEFT")) ? TextAlignment.LEFT : TextAlignment.CENTER;
                break;
            case 77974012:
                result = (alignment.equals("RIGHT")) ? TextAlignment.RIGHT : TextAlignment.CENTER;
                break;
            case 1984282709:
                result = (alignment.equals("CENTER")) ? TextAlignment.CENTER : TextAlignment.CENTER;
                break;
            default:
                result = TextAlignment.CENTER;
        }

        return result;
    }

    /**
     * A null list gives an empty list, and unknown names are skipped. Duplicates are kept in input
     * order, so ["BOLD", "x", "BOLD"] gives [BOLD, BOLD].
     */
    public List<SubtitleStyle> parseTextDecorations(List<String> decorationNames) {
        ArrayList<SubtitleStyle> decorations = new ArrayList<>();
        if (decorationNames != null) {
            Iterable names = (Iterable) decorationNames;
            ArrayList results = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
            Iterator iterator = names.iterator();
            Object result;
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                SubtitleStyle underline = SubtitleStyle.UNDERLINE;
                if (Intrinsics.areEqual(name, "UNDERLINE")) {
                    result = decorations.add(underline);
                } else {
                    SubtitleStyle strikethrough = SubtitleStyle.STRIKETHROUGH;
                    if (Intrinsics.areEqual(name, "STRIKETHROUGH")) {
                        result = decorations.add(strikethrough);
                    } else {
                        SubtitleStyle bold = SubtitleStyle.BOLD;
                        if (Intrinsics.areEqual(name, "BOLD")) {
                            result = decorations.add(bold);
                        } else {
                            SubtitleStyle italic = SubtitleStyle.ITALIC;
                            result = (Intrinsics.areEqual(name, "ITALIC") ? Boolean.valueOf(decorations.add(italic)) : Unit.INSTANCE);
                        }
                    }
                }

                // This collects each add result, or Unit for a skipped name, but it is not the
                // value returned.
                results.add(result);
            }
        }

        return decorations;
    }

    @Override
    public void handleError(WebResourceRequest request) {
        StringBuilder builder = new StringBuilder();
        builder.append("Failed to load url ");
        // With a null request, the message reads "Failed to load url null".
        builder.append(request != null ? request.getUrl() : null);
        String string = builder.toString();
        Intrinsics.checkNotNullParameter(string, "message");
    }
}
