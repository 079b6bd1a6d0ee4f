/*
 * One launcher entry: a string resource for the title, a drawable resource for the icon, and an
 * Intent. The fields are public and mutable, with plain getters beside them.
 */
package app.launcher;

import android.content.Intent;

public class LauncherItem {

    public Intent intent;
    public int titleRes;
    public int iconRes;

    public LauncherItem(int title, int icon, Intent intent) {
        this.intent = intent;
        this.titleRes = title;
        this.iconRes = icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Intent getIntent() {
        return intent;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
