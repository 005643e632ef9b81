/*
 * Converts between a string map of user info and the user-info XML element in signaling messages.
 * Reading stores each text value under the tag name of the end tag that follows it, stopping at
 * the user-info end tag. Writing wraps one child element per map entry in that same tag.
 */
package com.quickblox.videochat.webrtc.parsers;

import com.quickblox.chat.propertyparsers.MessagePropertyParser;
import com.quickblox.videochat.webrtc.QBSignalingSpec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UserInfoParser implements MessagePropertyParser<Map<String, String>> {
    /**
     * Example: <a>1</a><b>2</b> followed by the user-info end tag yields a mapped to 1 and b
     * mapped to 2.
     */
    private Map<String, String> parseUserInfoXml(XmlPullParser xmlPullParser){
        String tagName = "";
        Map<String, String> userInfo = new HashMap<>();
        String valueString = null;
        try {
            // The loop ends on the user info end tag, and the advance check below leaves the parser
            // on that tag.
            while (!tagName.equals(QBSignalingSpec.QBSignalField.USER_INFO.getValue())) {
                // Only the last text event before an end tag is kept, since each new one
                // overwrites valueString.
                if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
                    valueString = xmlPullParser.getText();
                } else if (xmlPullParser.getEventType() == XmlPullParser.END_TAG) {
                    tagName = xmlPullParser.getName();
                    // End tags with no pending text, such as the wrapper's, add no entry, and a
                    // repeated tag name replaces the earlier value.
                    if (valueString != null) {
                        userInfo.put(tagName, valueString);
                        valueString = null;
                    }
                }
                if (!tagName.equals(QBSignalingSpec.QBSignalField.USER_INFO.getValue())) {
                    xmlPullParser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse or I/O error the trace is printed and the entries collected so far are
            // returned.
            e.printStackTrace();
        }
        return userInfo;
    }

    @Override
    public Map<String, String> parseFromXML(XmlPullParser xmlPullParser) {
        return parseUserInfoXml(xmlPullParser);
    }

    @Override
    public XmlStringBuilder parseToXML(Object object) {
        XmlStringBuilder xmlStringBuilder = new XmlStringBuilder();
        xmlStringBuilder.openElement(QBSignalingSpec.QBSignalField.USER_INFO.getValue());
        // Unchecked cast: an argument that is not a map throws ClassCastException.
        Map<String, String> userInfo = (Map<String, String>)object;
        // Child elements follow the passed map's key iteration order, which for a HashMap is not
        // insertion order.
        Set<String> keys = userInfo.keySet();
        for (String key : keys){
            xmlStringBuilder.element(key, userInfo.get(key));
        }
        xmlStringBuilder.closeElement(QBSignalingSpec.QBSignalField.USER_INFO.getValue());
        return xmlStringBuilder;
    }
}
