/*
 * Converts between a string map and a session-description XML element in signaling messages.
 * Reading consumes pull-parser events until the session-description end tag, storing each
 * element's text under that element's tag name. Writing emits one child element per map entry
 * inside the session-description wrapper.
 */
package com.quickblox.videochat.webrtc.parsers;

import com.quickblox.chat.propertyparsers.MessagePropertyParser;
import com.quickblox.videochat.webrtc.QBSignalingSpec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SessionDescriptionParser implements MessagePropertyParser<Map<String, String>> {
    private Map<String, String> parseSessionDescriptionXml(XmlPullParser xmlPullParser) {
        String tagName = "";
        Map<String, String> sessionDescriptionValues = new HashMap<>();
        String value = null;
        try {
            while (!tagName.equals(QBSignalingSpec.QBSignalField.SESSION_DESCRIPTION.getValue())) {
                // Event code 4 is XmlPullParser.TEXT and 3 is END_TAG; only the latest text before
                // an end tag is kept.
                if (xmlPullParser.getEventType() == 4) {
                    value = xmlPullParser.getText();
                } else if (xmlPullParser.getEventType() == 3) {
                    // Example: <k>v</k> stores k mapped to v, while an end tag with no text
                    // pending, such as the one for an empty element, adds nothing.
                    tagName = xmlPullParser.getName();
                    if (value != null) {
                        // A repeated tag name overwrites the earlier value, since HashMap.put
                        // replaces it.
                        sessionDescriptionValues.put(tagName, value);
                        value = null;
                    }
                }
                // The parser is not advanced once the wrapper's end tag is reached, so the caller
                // finds it on that tag.
                if (!tagName.equals(QBSignalingSpec.QBSignalField.SESSION_DESCRIPTION.getValue())) {
                    xmlPullParser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse or I/O error the partly filled map is returned.
            e.printStackTrace();
        }
        return sessionDescriptionValues;
    }

    @Override
    public Map<String, String> parseFromXML(XmlPullParser xmlPullParser) {
        return parseSessionDescriptionXml(xmlPullParser);
    }

    @Override
    public XmlStringBuilder parseToXML(Object object) {
        XmlStringBuilder xmlStringBuilder = new XmlStringBuilder();
        xmlStringBuilder.openElement(QBSignalingSpec.QBSignalField.SESSION_DESCRIPTION.getValue());
        // Unchecked cast: an argument that is not a map throws ClassCastException.
        Map<String, String> valuesMap = (Map<String, String>) object;
        // Children follow the passed map's key iteration order, and each key becomes an element
        // name.
        for(String key: valuesMap.keySet()){
            xmlStringBuilder.element(key,valuesMap.get(key));
        }
        xmlStringBuilder.closeElement(QBSignalingSpec.QBSignalField.SESSION_DESCRIPTION.getValue());

        return xmlStringBuilder;
    }
}
