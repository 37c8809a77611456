/*
 * Holds a piece of rich content as both its raw HTML and a plain-text form; the adapter builds the
 * text from the JSON string with Utils.clearHtmlTag, and getCleanText turns that text into a short
 * whitespace-free preview.
 */
package com.obvenor.bellerex.data.model;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.obvenor.bellerex.utils.Utils;

import java.io.IOException;

@JsonAdapter(Content.ContentAdapter.class)
public class Content {

    public String html;
    public String text;


    public Content() {
    }


    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * Cuts the text to at most maxLength characters first, then removes every whitespace
     * character, so the result may be shorter than maxLength. Example: text "a b\nc" with
     * maxLength 4 keeps "a b\n" and returns "ab". A null text returns null.
     */
    public String getCleanText(int maxLength) {
        if (text == null) {
            return null;
        }
        String part = text.length() > maxLength ? text.substring(0, maxLength) : text;
        return part.replaceAll("\t|\r|\n|\\s*", "");
    }

    public static class ContentAdapter extends TypeAdapter<Content> {

        @Override
        public Content read(JsonReader in) throws IOException {

            Content content = new Content();

            // The JSON value is read as a single string, not as an object with html and text
            // members.
            String htmlData = in.nextString();

            // An empty string skips clearHtmlTag and is stored unchanged in both fields.
            if (TextUtils.isEmpty(htmlData)) {
                content.setHtml(htmlData);
                content.setText(htmlData);
            } else {
                content.setHtml(htmlData);
                content.setText(Utils.clearHtmlTag(htmlData));
            }
            return content;
        }

        @Override
        public void write(JsonWriter out, Content value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // Only the html is written; the text is derived from it when read.
            out.value(value.html);
        }
    }
}
