package unnamed;

/**
 * decription: Store a string value
 */

public class ValueHolder {
    private String value;
    public void setValue(String value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628701L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    public String getValue() {
        long startTime = System.currentTimeMillis();
        String result = value;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628701L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        long startTime = System.currentTimeMillis();
        if (obj == this) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628701L){
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628701L){
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final ValueHolder other = (ValueHolder) obj;
        if (!other.canEqual((Object) this)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628701L){
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628701L){
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628701L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628701L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean canEqual(final Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof ValueHolder;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628701L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getValue() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628701L){
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
