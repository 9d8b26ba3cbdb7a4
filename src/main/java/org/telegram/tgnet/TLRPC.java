/*
 * Minimal user types: a User carries only a first name, and TL_user adds nothing to it.
 */
package org.telegram.tgnet;

public class TLRPC {

    public static class User {
        public String first_name;
    }

    public static class TL_user extends User {
    }
}
