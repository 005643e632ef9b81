/*
 * Lets a tracker attach to a view and later detach from it.
 */
package app.interaction;

import android.view.View;

public interface Bindable {

    <T extends View> void bind(T view);

    void unbind();

}
