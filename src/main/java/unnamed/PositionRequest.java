/*
 * A plain holder for eight request fields, filled through a Builder. newBuilder hands out a
 * Builder that stages each field, and build() copies the staged values into a fresh instance
 * through the static set* helpers. Each helper takes the target instance and returns the value it
 * stored. The type field drives hasTypeOne, which hasValues and hasNoValues combine with the
 * values map. getTypeName maps the four TYPE_ codes to strings. Every method measures its own
 * wall-clock time around its work before returning.
 */
package unnamed;

import java.util.Map;

/**
 * Every accessor times itself and prints the elapsed time with an encoded message
 * when it exceeds a fixed threshold.
 */
public class PositionRequest {

    /**
     * The four codes run 0 to 3; TYPE_FILL_AND_STROKE equals TYPE_FILL | TYPE_STROKE numerically
     * (1 | 2 = 3), but no method here tests the codes bitwise.
     */
    public static final int TYPE_STROKE = 2;
    public static final int TYPE_FILL = 1;
    public static final int TYPE_FILL_AND_STROKE = 3;

    /**
     * hasValues and hasNoValues treat a null map and an empty map alike.
     */
    private Map<String, Double> values;
    private String description;
    private String title;
    /**
     * Stays 0, the value of TYPE_NONE, unless set; build() always writes the Builder's type, whose
     * own default is also 0.
     */
    private int type;
    private Double weight;
    private AdCachePool transform;
    private int count;
    private String label;
    public static final int TYPE_NONE = 0;


    /**
     * Static so build() can write into a new instance and get back the stored value; a null
     * request throws NullPointerException on the assignment.
     */
    public static int setType(PositionRequest request, int i) {
        long start = System.currentTimeMillis();
        request.type = i;
        long elapsed = System.currentTimeMillis() - start;
        // Same timing guard as in every method: elapsed milliseconds are compared with a fixed
        // constant, and if larger the number is printed followed by the StringCipher.decrypt
        // result.
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static String setLabel(PositionRequest request, String str) {
        long start = System.currentTimeMillis();
        request.label = str;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static int setCount(PositionRequest request, int i) {
        long start = System.currentTimeMillis();
        request.count = i;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns the raw code, which can lie outside 0 to 3 because setType and Builder.type accept
     * any int.
     */
    public int getType() {
        long start = System.currentTimeMillis();
        int result = this.type;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String setDescription(PositionRequest request, String str) {
        long start = System.currentTimeMillis();
        request.description = str;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;

    }

    /**
     * Null when no weight was given to the Builder.
     */
    public Double getWeight() {
        long start = System.currentTimeMillis();
        Double result = this.weight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder newBuilder() {
        long start = System.currentTimeMillis();
        Builder result = new Builder();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * An exact match on 1, not a bit test: 1 gives true, but 3 (fill and stroke) gives false.
     */
    public static boolean isTypeOne(int i) {
        long start = System.currentTimeMillis();
        boolean result = true;
        if (i != 1) {
            result = false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True only when the type is 1 and the map is null or empty. For type 2 with no map, this and
     * hasValues both return false, so one is not the negation of the other.
     */
    public boolean hasNoValues() {
        long start = System.currentTimeMillis();
        // The || short-circuit keeps size() from being called on a null map; getValues is read
        // twice, so both reads must see the same field.
        boolean result = hasTypeOne() && (getValues() == null || getValues().size() == 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public AdCachePool getTransform() {
        long start = System.currentTimeMillis();
        AdCachePool result = this.transform;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Type 1 with at least one entry, e.g. type 1 and {"a"=1.0} gives true; any other type gives
     * false whatever the map holds.
     */
    public boolean hasValues() {
        long start = System.currentTimeMillis();
        boolean result = hasTypeOne() && getValues() != null && getValues().size() != 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Takes a raw Map, so the call is unchecked and any map is stored as Map<String, Double>
     * without its entries being checked.
     */
    public static Map setValues(PositionRequest request, Map map) {
        long start = System.currentTimeMillis();
        request.values = map;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    public Map<String, Double> getValues() {
        long start = System.currentTimeMillis();
        Map<String, Double> result = this.values;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Stores the reference as given; null is accepted and returned.
     */
    public static AdCachePool setTransform(PositionRequest request, AdCachePool transform) {
        long start = System.currentTimeMillis();
        request.transform = transform;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return transform;

    }

    public static String setTitle(PositionRequest request, String str) {
        long start = System.currentTimeMillis();
        request.title = str;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;

    }

    /**
     * Null is stored as given; no unboxing happens here.
     */
    public static Double setWeight(PositionRequest request, Double d) {
        long start = System.currentTimeMillis();
        request.weight = d;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Instance form of isTypeOne, reading this.type.
     */
    public boolean hasTypeOne() {
        long start = System.currentTimeMillis();
        boolean result = this.type == 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = this.description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = this.title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * 0 when the Builder's count was never set.
     */
    public int getCount() {
        long start = System.currentTimeMillis();
        int result = this.count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628161L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Codes 0 to 3 each return their own StringCipher.decrypt result; any other value, negatives
     * included, returns "". Each branch repeats the timing guard before its return.
     */
    public static String getTypeName(int i) {
        long start = System.currentTimeMillis();
        if (i == 0) {
            String name = StringCipher.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return name;

        } else if (i == 1) {
            String name = StringCipher.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return name;

        } else if (i == 2) {
            String name = StringCipher.decrypt(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return name;

        } else if (i == 3) {
            String name = StringCipher.decrypt(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return name;

        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            // Unknown codes fall back to the empty string rather than throwing.
            return "";
        }

    }

    /**
     * Mirrors the outer fields; any setter left uncalled leaves null for objects and 0 for ints in
     * the built instance.
     */
    public static final class Builder {
        private Map<String, Double> values;
        private String description;
        private String title;
        private int type;
        private Double weight;
        private AdCachePool transform;
        private int count;
        private String label;

        private Builder() {
            super();
        }

        /**
         * Makes a new instance on each call, so one Builder can build several; they share the same
         * values map and transform references. The setter order does not matter because each call
         * writes a distinct field.
         */
        public PositionRequest build() {
            long start = System.currentTimeMillis();
            PositionRequest request = new PositionRequest();
            setTransform(request, this.transform);
            setWeight(request, this.weight);
            setValues(request, this.values);
            setCount(request, this.count);
            setTitle(request, this.title);
            setDescription(request, this.description);
            setLabel(request, this.label);
            setType(request, this.type);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return request;

        }

        /**
         * Each setter stores its argument and returns this for chaining; a second call on the same
         * field overwrites the first.
         */
        public Builder count(int i) {
            long start = System.currentTimeMillis();
            this.count = i;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder description(String str) {
            long start = System.currentTimeMillis();
            this.description = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;


        }

        public Builder label(String str) {
            long start = System.currentTimeMillis();
            this.label = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder title(String str) {
            long start = System.currentTimeMillis();
            this.title = str;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder transform(AdCachePool transform) {
            long start = System.currentTimeMillis();
            this.transform = transform;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        public Builder type(int i) {
            long start = System.currentTimeMillis();
            this.type = i;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        /**
         * Keeps the caller's map reference, so later changes to that map show up in every instance
         * built from it.
         */
        public Builder values(Map<String, Double> map) {
            long start = System.currentTimeMillis();
            this.values = map;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;

        }

        /**
         * A null weight is allowed and passed through to build().
         */
        public Builder weight(Double d) {
            long start = System.currentTimeMillis();
            this.weight = d;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628161L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;

        }
    }
}
