/*
 * Gson deserializer that turns a JSON object with a name field into the QBPlatform whose caption
 * equals that name, checking values() in declaration order.
 */
package app.quickblox.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.quickblox.messages.model.QBPlatform;

import java.lang.reflect.Type;

public final class QBPlatformDeserializer implements JsonDeserializer {

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        QBPlatform[] platforms = QBPlatform.values();
        // Throws if json is not an object or has no name field.
        String name = json.getAsJsonObject().get("name").getAsString();
        // An unknown name yields ANDROID; the first matching caption wins.
        QBPlatform platform = QBPlatform.ANDROID;
        for (QBPlatform notificationChannel : platforms) {
            if (notificationChannel.getCaption().equals(name)) {
                platform = notificationChannel;
                break;
            }
        }
        return platform;
    }
}
