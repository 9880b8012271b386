/*
 * Callbacks TextChunkReader makes as it moves through its text and finishes.
 */
package com.aldevio.util;

public interface TextChunkListener {
    void onFinished();

    void onPositionChanged(int position);

    void onChunkRead(String chunk);

    Boolean isChunkReportEnabled();
}
