/*
 * Pairs a string key with an integer type that decides whether a null key is allowed and how
 * toString renders the key.
 */
package logging;

import aa.ProxyLinkHelper;
import aa.ProxyStateHelper;

public final class KeyWrapper {
    public final int type;
    public String key;

    public KeyWrapper(String key, int type) {
        this.type = type;
        // Type 1 accepts a null key; any other type throws NullPointerException when the key is
        // null.
        switch (type) {
            case 1:
                this.key = key;
                break;
            default:
                if (key == null) throw new NullPointerException("Key must be not null");
                this.key = key;
        }
    }

    @Override
    public final String toString() {
        switch (type) {
            case 1:
                // Type 1 passes '<', the key and '>' to the helper builder; other types use
                // Object's default text.
                return ProxyLinkHelper.buildString(ProxyStateHelper.startBuilder('<'), key, '>');
            default:
                return super.toString();
        }
    }
}
