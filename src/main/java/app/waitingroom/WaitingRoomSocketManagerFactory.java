/*
 * Provider that builds a new WaitingRoomSocketManager on each get and fills its prefUtils field
 * from the injected UserPrefs provider, matching the field injection the class declares.
 */
package app.waitingroom;

import app.ui.UserPrefs;

import javax.inject.Provider;

public final class WaitingRoomSocketManagerFactory implements Provider {

    public final Provider<UserPrefs> prefUtilsProvider;

    @Override
    public final Object get() {
        WaitingRoomSocketManager manager = new WaitingRoomSocketManager();
        // Must be set right after construction; connect and the list callback throw if it is left
        // unset.
        manager.prefUtils = this.prefUtilsProvider.get();
        return manager;
    }

    public WaitingRoomSocketManagerFactory(Provider<UserPrefs> provider) {
        this.prefUtilsProvider = provider;
    }
}
