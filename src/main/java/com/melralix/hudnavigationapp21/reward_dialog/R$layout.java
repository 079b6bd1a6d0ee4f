package com.melralix.hudnavigationapp21.reward_dialog;

/**
 * Layout IDs, one for each dialog state: limit reached, lock and unlock.
 */
public final class R$layout {

    public static int reward_dialog_limit_reached = 2131558763;
    public static int reward_dialog_lock = 2131558764;
    public static int reward_dialog_unlock = 2131558765;

    private R$layout() {}
}
