/*
 * Contract for controlling the host screen's title, icon, root visibility and bottom toolbar.
 */
package ua.melrivel.app.interfaces;

import android.view.View;

public interface Titler {

    /** Show ActionBar/Toolbar title */
    void setTitle(String title);

    void setIcon(int iconRes);

    void setHideRootForDialog(boolean hide);

    void setBottomToolbar(View bottomToolbar);
}
