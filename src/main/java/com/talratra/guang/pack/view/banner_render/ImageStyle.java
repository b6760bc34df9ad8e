package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an int that is an image style of {@code ImageAdRenderer} (0 none, {@code DEFAULT_STYLE} 1). */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
