/*
 * Receives the text of the item picked in a single-choice dialog.
 */
package com.aldevio.panel;

public interface ChoiceCallback {
	public void onChoice(String item);
}
