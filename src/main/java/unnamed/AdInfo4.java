/*
 * Holds one record of five values (label, name, rate, timestamp, code) as a mutable bean, with
 * value equality over all five fields and a hash code consistent with it. Every method runs its
 * body inside try/finally, reads the wall-clock time before and after, and prints the elapsed
 * milliseconds only when they exceed a fixed constant threshold; the return value or assignment is
 * unaffected by that check. equals and canEqual work as a pair so a subclass that overrides
 * canEqual can refuse equality in both directions.
 */
package unnamed;

public class AdInfo4 {
    private String label;
    private String name;
    /**
     * Compared in equals with Double.compare, so two NaN rates count as equal while 0.0 and -0.0
     * do not.
     */
    private double rate;
    private long timestamp;
    private String code;

    public String getLabel() {
        // Timing starts before the body so the finally block can measure it even when the body
        // returns early or throws.
        long startTime = System.currentTimeMillis();
        try {
            return label;
        } finally {
            long endTime = System.currentTimeMillis();
            // Prints only when the elapsed milliseconds exceed this constant; otherwise the
            // finally block has no visible effect.
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public double getRate() {
        long startTime = System.currentTimeMillis();
        try {
            return rate;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setRate(double rate) {
        long startTime = System.currentTimeMillis();
        try {
            this.rate = rate;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        try {
            // The identity check returns at once, so an object always equals itself without
            // reading any field.
            if (o == this) return true;
            if (!(o instanceof AdInfo4)) return false;
            AdInfo4 other = (AdInfo4) o;
            // Asks the other object too, so a subclass that narrows canEqual cannot be equal to a
            // plain AdInfo4 in one direction only.
            if (!other.canEqual((Object) this)) return false;
            // Cheap primitive fields are compared first, so most unequal pairs are rejected before
            // any string comparison.
            if (Double.compare(this.getRate(), other.getRate()) != 0) return false;
            if (this.getTimestamp() != other.getTimestamp()) return false;
            String this$label = this.getLabel();
            String other$label = other.getLabel();
            // A null field equals only another null; otherwise String.equals decides, so equality
            // is by content, not identity.
            if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
            String this$name = this.getName();
            String other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
            String this$code = this.getCode();
            String other$code = other.getCode();
            if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
            return true;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        try {
            // Fields are combined in the same set equals compares, so equal objects always get
            // equal hash codes.
            int PRIME = 59;
            int result = 1;
            long $rate = Double.doubleToLongBits(this.getRate());
            // XOR of the high and low 32 bits folds the 64-bit value into an int; for bits 1, (1
            // >>> 32) ^ 1 = 1.
            result = result * PRIME + (int) ($rate >>> 32 ^ $rate);
            long $timestamp = this.getTimestamp();
            result = result * PRIME + (int) ($timestamp >>> 32 ^ $timestamp);
            String $label = this.getLabel();
            // A null string contributes 43. With every field at its default the steps give 59,
            // 3481, 205422, 12119941 and finally 715076562.
            result = result * PRIME + ($label == null ? 43 : $label.hashCode());
            String $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            String $code = this.getCode();
            result = result * PRIME + ($code == null ? 43 : $code.hashCode());
            return result;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        try {
            this.timestamp = timestamp;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns true for any AdInfo4 or subclass instance; equals relies on this returning true for
     * both operands.
     */
    public boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        try {
            return other instanceof unnamed.AdInfo4;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getName() {
        long startTime = System.currentTimeMillis();
        try {
            return name;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        try {
            return timestamp;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setCode(String code) {
        long startTime = System.currentTimeMillis();
        try {
            this.code = code;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        try {
            this.label = label;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void setName(String name) {
        long startTime = System.currentTimeMillis();
        try {
            this.name = name;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public String getCode() {
        long startTime = System.currentTimeMillis();
        try {
            return code;
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        try {
            // The getters supply the values, so a null label, name or code is concatenated as the
            // text null rather than throwing.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getLabel() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getName() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getRate() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getCode() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTimestamp() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628316L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
