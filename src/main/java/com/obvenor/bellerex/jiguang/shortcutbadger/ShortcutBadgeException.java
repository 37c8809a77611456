/*
 * Checked exception carrying a message and, optionally, the underlying exception that caused it.
 */
package com.obvenor.bellerex.jiguang.shortcutbadger;

public class ShortcutBadgeException extends Exception {

    public ShortcutBadgeException(String message) {
        super(message);
    }

    public ShortcutBadgeException(String message, Exception cause) {
        super(message, cause);
    }
}
