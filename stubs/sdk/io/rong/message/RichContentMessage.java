/*
 * Stand-in for the RongCloud message type io.rong.message.RichContentMessage (the IM service is not
 * served): a rich (link) body with an extra string.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {

    private final String extra;

    public RichContentMessage(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }
}
