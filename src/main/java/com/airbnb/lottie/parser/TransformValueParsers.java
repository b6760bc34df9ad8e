/*
 * Each method hands its reader and composition straight to AnimatableValueParser and returns that
 * result unchanged. Sitting in com.airbnb.lottie.parser is what grants access to the
 * package-private parser.
 */
package com.airbnb.lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Opens Lottie's package-private scale and integer parsers to the app's copy of its transform parser. */
public final class TransformValueParsers {
    private TransformValueParsers() {
    }

    /**
     * Reads the next JSON value as an animatable scale; an IOException from the reader passes
     * through to the caller.
     */
    public static AnimatableScaleValue parseScale(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatableValueParser.parseScale(reader, composition);
    }

    /**
     * Reads the next JSON value as an animatable integer, with the same pass-through of
     * IOException.
     */
    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return AnimatableValueParser.parseInteger(reader, composition);
    }
}
