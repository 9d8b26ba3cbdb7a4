/*
 * Holds the index of the selected account as a single static value.
 */
package org.telegram.messenger;

public class UserConfig {
    public static int selectedAccount;
}
