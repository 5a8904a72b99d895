/*
 * Stand-in for the RongCloud IMLib io.rong.imlib.model.MessageContent (the IM service is not
 * served): the common type of the message bodies.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
}
