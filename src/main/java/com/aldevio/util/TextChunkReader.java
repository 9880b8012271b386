/*
 * Walks a loaded string in chunks of 256 characters, reporting positions, chunk text and the end
 * of the text to an optional TextChunkListener. loadText starts a pass at 0, readNextChunk
 * advances it, and seekToPercent jumps within it. reset ends the pass and fires onFinished once
 * per load.
 */
package com.aldevio.util;

public class TextChunkReader {
    private Boolean loading = false;
    /**
     * -1 means no text is loaded; otherwise it is the start index of the next chunk.
     */
    private int position = -1;
    private String text = "";
    private String chunk = "";
    TextChunkListener listener = null;

    public TextChunkReader() {
    }

    public Boolean readNextChunk() {
        // For a 600-character text, the first two chunks start at 0 and 256 and report those
        // positions. The third is the last 88 characters and reports 599, and the next call finds
        // position 600 out of range and resets.
        if(text != null && text.length() != 0 && position >= 0 && position < text.length()) {
            this.chunk = "";
            // The test is strictly greater, so a remainder of exactly 256 characters takes the
            // last-chunk branch.
            if(this.text.length() > this.position + 256) {
                this.chunk = this.text.substring(this.position, this.position + 256);
                if(this.listener != null) {
                    this.listener.onPositionChanged(this.position);
                }

                this.position += 256;
            } else {
                this.chunk = this.text.substring(this.position);
                this.position = this.text.length();
                if(this.listener != null) {
                    this.listener.onPositionChanged(this.position - 1);
                }
            }

            if(this.chunk == null || this.chunk.length() == 0) {
                this.reset();
                return false;
            }

            // Chunk text is delivered only while the listener enables it; position reports are
            // sent regardless.
            if(this.listener != null && this.listener.isChunkReportEnabled()) {
                this.listener.onChunkRead(this.chunk);
            }

            return true;
        } else {
            this.reset();
            return false;
        }
    }

    public void setListener(TextChunkListener listener) {
        this.listener = listener;
    }

    public boolean seekToPercent(int percent) {
        if(this.text != null && this.text.length() != 0 && percent >= 0 && percent <= 100) {
            // E.g. 50 percent of 600 characters starts at 300, and the chunk read here then moves
            // the position to 556.
            this.position = this.text.length() * percent / 100;
            this.readNextChunk();
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null or empty text makes the next readNextChunk reset and return false.
     */
    public boolean loadText(String text) {
        this.position = 0;
        this.text = text;
        this.loading = true;
        return true;
    }

    public int getProgressPercent() {
        int percent = 0;
        if(this.text != null && this.text.length() != 0) {
            int length = this.text.length();
            if(length > 0) {
                // Integer division truncates, so position 256 of 600 gives 42.
                percent = this.position * 100 / length;
            }

            return percent;
        } else {
            return 0;
        }
    }

    public void reset() {
        this.text = "";
        this.chunk = "";
        this.position = -1;
        // The loading flag makes onFinished fire once per load rather than on every reset.
        if(this.loading) {
            if(this.listener != null) {
                this.listener.onFinished();
            }

            this.loading = false;
        }

    }

    public String getText() {
        return this.text;
    }
}
