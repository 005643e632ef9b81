/*
 * ResultCallback for DeviceData that only stores its owning EventLogger.
 */
package app.events;

import model.DeviceData;

public final class DeviceDataListener implements ResultCallback<DeviceData> {
    public final EventLogger owner;

    public DeviceDataListener(EventLogger eventLogger) {
        this.owner = eventLogger;
    }
}
