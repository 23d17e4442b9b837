package com.zx.deviceid;

import com.obraren.game.commongamenew.StringDecoder;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaType {
    public static final Pattern PARAMETER_PATTERN = Pattern.compile(StringDecoder.decode(""));
    public static final Pattern TYPE_PATTERN = Pattern.compile(StringDecoder.decode(""));
    public final String mediaType;
    public final String rawCharset;

    public MediaType(String mediaType, String type, String subtype, String charset) {
        this.mediaType = mediaType;
        this.rawCharset = charset;
    }

    public Charset charset() {
        Charset defaultCharset = Charset.defaultCharset();
        try {
            return this.rawCharset != null ? Charset.forName(this.rawCharset) : defaultCharset;
        } catch (IllegalArgumentException ignored) {
            return defaultCharset;
        }
    }

    public static MediaType parse(String mediaType) {
        Matcher matcher = TYPE_PATTERN.matcher(mediaType);
        if (!matcher.lookingAt()) {
            throw new IllegalArgumentException(StringDecoder.decode("") + mediaType + "");
        }
        String type = matcher.group(1).toLowerCase(Locale.US);
        String subtype = matcher.group(2).toLowerCase(Locale.US);
        String charset = null;
        Matcher parameter = PARAMETER_PATTERN.matcher(mediaType);
        for (int end = matcher.end(); end < mediaType.length(); end = parameter.end()) {
            parameter.region(end, mediaType.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException(StringDecoder.decode("")
                        + mediaType.substring(end) + StringDecoder.decode("") + mediaType + '"');
            }
            String name = parameter.group(1);
            if (name != null && name.equalsIgnoreCase(StringDecoder.decode(""))) {
                String value = parameter.group(2);
                if (value != null) {
                    if (value.startsWith(StringDecoder.decode("")) && value.endsWith(StringDecoder.decode("")) && value.length() > 2) {
                        value = value.substring(1, value.length() - 1);
                    }
                } else {
                    value = parameter.group(3);
                }
                if (charset == null || value.equalsIgnoreCase(charset)) {
                    charset = value;
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode("") + charset + StringDecoder.decode("") + value + StringDecoder.decode("") + mediaType + "");
                }
            }
        }
        return new MediaType(mediaType, type, subtype, charset);
    }

    public static MediaType parseOrNull(String mediaType) {
        try {
            return parse(mediaType);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof MediaType) && ((MediaType) other).mediaType.equals(this.mediaType);
    }

    @Override
    public int hashCode() {
        return this.mediaType.hashCode();
    }

    @Override
    public String toString() {
        return this.mediaType;
    }
}
