/*
 * Gson adapter that UserFeatureVO attaches through @JsonAdapter to map java.sql.Timestamp to a
 * JSON long and back.
 */
package com.solneto.xbqsdk.net;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;

/**
 * Reads and writes a Timestamp as epoch milliseconds (a JSON number); null stays null.
 */
public class TimestampTypeAdapter extends TypeAdapter<Timestamp> {

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // getTime gives whole milliseconds, so sub-millisecond nanos are lost on write.
            out.value(value.getTime());
        }
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Gson's nextLong also accepts a quoted numeric string; any other token throws.
        return new Timestamp(in.nextLong());
    }
}
