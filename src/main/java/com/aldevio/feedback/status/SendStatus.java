/*
 * The send states of a message, declared in the order NotSent, WillSend, Sending, Sent.
 */
package com.aldevio.feedback.status;

public enum SendStatus {
    NotSent, WillSend, Sending, Sent;

}
