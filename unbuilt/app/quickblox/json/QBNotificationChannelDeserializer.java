/*
 * Gson deserializer that turns a JSON object with a name field into the QBNotificationChannel
 * whose caption equals that name, checking values() in declaration order.
 */
package app.quickblox.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.quickblox.messages.model.QBNotificationChannel;

import java.lang.reflect.Type;

public final class QBNotificationChannelDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        QBNotificationChannel[] channels = QBNotificationChannel.values();
        // Throws if json is not an object or has no name field; only the name is read.
        String name = json.getAsJsonObject().get("name").getAsString();
        // An unknown name yields PULL. If two captions are equal, the first one in declaration
        // order wins.
        QBNotificationChannel channel = QBNotificationChannel.PULL;
        for (QBNotificationChannel notificationChannel : channels) {
            if (notificationChannel.getCaption().equals(name)) {
                channel = notificationChannel;
                break;
            }
        }
        return channel;
    }

}
