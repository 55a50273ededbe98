/*
 * SAXException subclass built from a message, optionally keeping an underlying exception as its
 * cause.
 */
package com.minenex.client.parsing;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
    public XmlParseException(String str) {
        super(str);
    }

    public XmlParseException(String str, Exception exc) {
        super(str, exc);
    }
}
