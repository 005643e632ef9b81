/*
 * Converts between a list of integer ids and an XML element in signaling messages. Reading walks
 * pull-parser events from the parser's current position. Each text event is remembered, and each
 * end tag turns the remembered text into an Integer and records the tag name; this goes on until
 * the end tag of the opponents-ids field. Writing opens that field, adds one opponent-id child per
 * list entry and closes it.
 */
package com.quickblox.videochat.webrtc.parsers;

import com.quickblox.chat.propertyparsers.MessagePropertyParser;
import com.quickblox.videochat.webrtc.QBSignalingSpec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OpponentsParser implements MessagePropertyParser<List<Integer>> {
    /**
     * Example: with children <x>5</x><x>7</x> inside the opponents-ids element, text 5 then end x
     * adds 5, text 7 then end x adds 7, and the outer end tag stops the loop, giving [5, 7].
     */
    private List<Integer> parseOpponentsFromXML(XmlPullParser xmlPullParser){
        String tagName = "";
        List<Integer> opponents = new ArrayList<>();
        String opponent = null;
        try {
            while (!tagName.equals(QBSignalingSpec.QBSignalField.OPPONENTS_IDS.getValue())) {
                if (xmlPullParser.getEventType() == 0) {
                }
                // 4 and 3 are the XmlPullParser TEXT and END_TAG event codes.
                if (xmlPullParser.getEventType() == 4) {
                    opponent = xmlPullParser.getText();
                } else if (xmlPullParser.getEventType() == 3) {
                    if (opponent != null) {
                        // Text that is not a decimal integer makes Integer.valueOf throw
                        // NumberFormatException, which the catch below does not handle, so it
                        // propagates out of this method.
                        opponents.add(Integer.valueOf(opponent));
                        opponent = null;
                    }
                    tagName = xmlPullParser.getName();
                }
                // Once the closing tag is seen the parser is not advanced, so the caller finds it
                // still on that tag.
                if (!tagName.equals(QBSignalingSpec.QBSignalField.OPPONENTS_IDS.getValue())) {
                    xmlPullParser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse or read error the trace is printed and the ids gathered so far are
            // returned.
            e.printStackTrace();
        }
        return opponents;
    }

    @Override
    public List<Integer> parseFromXML(XmlPullParser xmlPullParser) throws IllegalStateException {
        return parseOpponentsFromXML(xmlPullParser);
    }

    @Override
    public XmlStringBuilder parseToXML(Object object) {
        XmlStringBuilder xmlStringBuilder = new XmlStringBuilder();
        xmlStringBuilder.openElement(QBSignalingSpec.QBSignalField.OPPONENTS_IDS.getValue());
        // Unchecked cast: an argument that is not a list throws ClassCastException, and a null
        // element is written as the text null.
        for (Integer opponent : (List<Integer>)object){
            xmlStringBuilder.element(QBSignalingSpec.QBSignalField.OPPONENT_ID.getValue(), String.valueOf(opponent));
        }
        xmlStringBuilder.closeElement(QBSignalingSpec.QBSignalField.OPPONENTS_IDS.getValue());
        return xmlStringBuilder;
    }
}
