/*
 * One row of the museum detail list: a title and its content, which may be null.
 */
package com.talvafen.app.data.remote;

public class MuseumProperty {

    private String title;
    private String content;

    public MuseumProperty(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
