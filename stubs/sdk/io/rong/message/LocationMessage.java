/*
 * Stand-in for the RongCloud message type io.rong.message.LocationMessage (the IM service is not
 * served): a location body, which the app only tells apart by its type.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class LocationMessage extends MessageContent {
}
