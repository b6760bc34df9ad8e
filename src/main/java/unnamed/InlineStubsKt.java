/*
 * Static methods that ignore their arguments and compute nothing: the void methods do nothing, the
 * int methods return 0, and the generic methods return null. Callers therefore receive no real
 * value from any of them.
 */
package unnamed;

import kotlin.SinceKotlin;

/**
 * For Kotlin callers, SinceKotlin makes the class available only from Kotlin API version 1.2
 * onward.
 */
@SinceKotlin(version = "1.2")
public class InlineStubsKt {
    public static void consume(Object obj) {}
    public static <T> T unwrap(Object obj) { return null; }
    public static int pair(int i, Object obj, Object obj2) { return 0; }
    public static int compute(int i, Object obj, Object obj2, Object obj3, Object obj4) { return 0; }
    public static <T> T get(int i) { return null; }
    public static <T> T load(int i, long j, long j2, Object obj) { return null; }
    public static <T> T resolve(int i, Object obj, Object obj2, Object obj3, Object obj4) { return null; }
    public static void release(int i) {}
    public static <T> T select(int i, Object obj, Object obj2) { return null; }
    public static int indexOf(int i) { return 0; }
    public static int measure(int i, long j, long j2, Object obj) { return 0; }
    public static <T> T create(int i, long j, Object obj) { return null; }
    public static int count(int i, long j, Object obj) { return 0; }
    public static int sizeOf(Object obj) { return 0; }
}
