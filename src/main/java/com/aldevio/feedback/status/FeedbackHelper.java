/*
 * Declares an empty final class that has no fields or methods.
 */
package com.aldevio.feedback.status;

public final class FeedbackHelper{

}
