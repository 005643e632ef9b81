/*
 * Reads a string map from the pull parser up to the end tag of the reason field, keyed by each
 * element's tag name, and writes a fixed reason element. Reading pairs the latest text with the
 * end tag that follows it. Writing ignores its argument.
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

public class UpdateReasonParser implements MessagePropertyParser<Map<String, String>> {
    private Map<String, String> parseUpdateReasonXml(XmlPullParser xmlPullParser){
        String tagName = "";
        Map<String, String> updateReasonValues = new HashMap<>();
        String value = null;
        try {
            while (!tagName.equals(QBSignalingSpec.QBSignalField.REASON.getValue())) {
                // 4 is TEXT and 3 is END_TAG in XmlPullParser.
                if (xmlPullParser.getEventType() == 4) {
                    value = xmlPullParser.getText();
                } else if (xmlPullParser.getEventType() == 3) {
                    // The name is recorded before the put, so <r>x</r>, where r is the reason
                    // field name, stores r mapped to x and then ends the loop.
                    tagName = xmlPullParser.getName();
                    if (value != null) {
                        // A repeated tag name replaces the earlier value in the HashMap.
                        updateReasonValues.put(tagName, value);
                        value = null;
                    }
                }
                // Stops advancing at the reason end tag, leaving the parser positioned there.
                if (!tagName.equals(QBSignalingSpec.QBSignalField.REASON.getValue())) {
                    xmlPullParser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // An error prints the trace and returns the entries collected so far.
            e.printStackTrace();
        }
        return updateReasonValues;
    }

    @Override
    public Map<String, String> parseFromXML(XmlPullParser xmlPullParser){
        return parseUpdateReasonXml(xmlPullParser);
    }

    @Override
    public XmlStringBuilder parseToXML(Object object) {
        XmlStringBuilder xmlStringBuilder = new XmlStringBuilder();
        // Always emits the same element with a literal name and text, with no wrapper, so nothing
        // from the argument is written.
        xmlStringBuilder.element("reason","reconnect");
        return xmlStringBuilder;
    }
}
