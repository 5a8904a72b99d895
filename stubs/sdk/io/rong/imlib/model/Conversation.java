/*
 * Stand-in for the RongCloud IMLib io.rong.imlib.model.Conversation (the IM service is not served):
 * only the conversation types the app names.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE("private"),
        SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The lower-case form used in conversation links. */
        public String getName() {
            return name;
        }
    }
}
