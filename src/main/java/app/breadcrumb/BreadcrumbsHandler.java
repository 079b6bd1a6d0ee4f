/*
 * Implements BreadcrumbSource with a register that ignores the tab it is given and only writes a
 * fixed message to the crash logger.
 */
package app.breadcrumb;

import androidx.annotation.Nullable;

import reporting.CrashLogger;

public class BreadcrumbsHandler implements BreadcrumbSource {

    @Override
    public void register(@Nullable FollowTab tab) {
        CrashLogger.getLogger().log("Could not register handler for breadcrumbs events.");
    }
}
