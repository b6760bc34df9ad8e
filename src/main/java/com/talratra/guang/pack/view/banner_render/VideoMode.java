package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that is a video mode of {@code ImageAdRenderer}. */
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}
