/*
 * read multiplies the parsed long by 1000 and write divides getTime by 1000, converting between
 * the JSON value and the milliseconds Date holds.
 */
package com.talvafen.app.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

// Reads and writes dates as Unix timestamps in seconds.
public class DateAdapter extends TypeAdapter<Date> {
    @Override
    public Date read(JsonReader in) throws IOException {
        if(in != null) {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                // For example, 1500000000 becomes 1500000000000 ms. A JSON null is read as null; if
                // nextLong throws IllegalStateException, null is returned.
                return new Date(in.nextLong() * 1000);
            }
            catch (IllegalStateException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if(value == null) {
            out.nullValue();
        }
        else {
            // Integer division drops the milliseconds, so 1500000000999 is written as 1500000000.
            out.value(value.getTime() / 1000);
        }
    }
}
